package viewmodel

import kotlinx.coroutines.CoroutineScope
import presence.PresenceClient

/** The device menu's wake request: sends it, then the id is no longer pending. */
class RequestTask(
    val model: MainViewModel,
    val id: String,
    val client: PresenceClient,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            client.wake(id)
        } finally {
            val state = model.getState()
            model.setState(MainState.copy(state, null, null, null, null, null, false, null, false, null, null, null, null, null, null, null, false, null, false, null, null, null, null, null, LinkedHashSet(state.pendingIds - id), null, null, null, 251658239))
        }
    }
}
