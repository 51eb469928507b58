package viewmodel

import kotlinx.coroutines.CoroutineScope

/** The device menu's Open (kind 0): opens the saved computer. */
class DeviceTask(
    val model: MainViewModel,
    val id: String,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (model as app.relay.LinkingViewModel).openDevice(id)
    }
}
