package app.relay

import bindings.DeviceInfo
import com.tormevex.android.R
import com.tormevex.core.wakeDeviceRequest
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// One wake-on-LAN flow. Sends the wake command, then refreshes device status every 2s, up to 45 times (~90s) waiting for the computer to come online. Updates state.message for progress. Stops early when polling is off or the computer is no longer listed. Always clears its computer id from state.waking at the end, whether it succeeded or not.
internal fun wakeOnLan(
    viewModel: RemoteViewModel,
    computerId: String,
    device: DeviceInfo,
): suspend CoroutineScope.() -> Unit = wake@{
    with(viewModel) {
        try {
            repository.fetchJson(wakeDeviceRequest(computerId), device.token)
            setState(state.copy(
                message = context.getString(R.string.wake_command_sent_waiting_for_the_computer),
            ))
            delay(2_000)
            var attempt = 0
            while (true) {
                // Early returns skip the offline message but still pass through finally.
                if (!polling) return@wake
                if (state.history.none { it.id == computerId }) return@wake
                refreshDevices()
                if (state.statuses[computerId]?.online == true) {
                    setState(state.copy(
                        message = context.getString(R.string.the_computer_is_online_you_can_connect_now),
                    ))
                    return@wake
                }
                attempt += 1
                // Checks run at about 2s, 4s and so on up to 90s, which is 45 refreshes with 44
                // delays between them.
                if (attempt >= 45) break
                delay(2_000)
            }
            setState(state.copy(
                message = context.getString(R.string.the_computer_is_still_offline_check_wake_on_lan),
            ))
        } catch (error: CancellationException) {
            // Cancellation is rethrown rather than shown as a message, and the finally block still
            // clears waking.
            throw error
        } catch (error: Exception) {
            // A null exception message clears the shown message.
            setState(state.copy(message = error.message))
        } finally {
            // Runs on success, timeout, error and cancellation alike.
            setState(state.copy(waking = state.waking - computerId))
        }
    }
}
