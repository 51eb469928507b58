package viewmodel

import kotlinx.coroutines.CoroutineScope

/** The device menu's Remove from history (kind 0): forgets the saved computer. */
class DeviceTask(
    val model: MainViewModel,
    val id: String,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Neither kind nor scope is read here; every call only hands the id to remove.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        (model as app.relay.LinkingViewModel).remove(id)
    }
}
