package viewmodel

import kotlinx.coroutines.CoroutineScope
import presence.PresenceClient

/** The device menu's wake request: runs the wake flow, then the id is no longer pending. */
class RequestTask(
    val model: MainViewModel,
    val id: String,
    val client: PresenceClient,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // The flow runs here (not through client.wake, which skips an id already pending), so the
            // id stays pending until the computer is online or the flow gives up.
            val viewModel = model as app.relay.RemoteViewModel
            app.relay.wakeOnLan(viewModel, id, viewModel.resolveDevice())(scope)
        } finally {
            // In finally, so the id leaves pendingIds even when the wake flow throws or is
            // cancelled.
            val state = model.getState()
            // Every argument but waking is null or false; waking is pendingIds without id, copied
            // into a LinkedHashSet so the remaining ids keep their order.
            model.setState(MainState.copy(state, null, null, null, null, null, false, null, false, null, null, null, null, null, null, null, false, null, false, null, null, null, null, null, LinkedHashSet(state.pendingIds - id), null, null, null, 251658239))
        }
    }
}
