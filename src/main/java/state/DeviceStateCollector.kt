package state

import devices.DeviceRepository
import kotlinx.coroutines.CoroutineScope

/** Puts the repository's saved computers into the store (DeviceStateRefresher mode 1 launches it). */
class DeviceStateCollector(
    val repository: DeviceRepository,
    val store: StateStore,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Overwrites the store on every run; earlier entries are not merged.
        store.devices.value = repository.devices()
    }
}
