package events

import devices.DeviceRepository
import kotlinx.coroutines.CoroutineScope
import sinks.EventSink

/** Tells the sink how many computers the repository keeps (DeviceStateRefresher mode 1 launches it). */
class DeviceEventCollector(
    val repository: DeviceRepository,
    val sink: EventSink,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Builds a new list rather than adding in place; 3 saved computers give "3/" followed by
        // MAX_DEVICES.
        sink.messages.value = sink.messages.value + "${repository.devices().size}/${DeviceRepository.MAX_DEVICES}"
    }
}
