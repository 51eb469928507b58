package app.relay

import androidx.lifecycle.LiveHolder
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

// Drives the relay handshake. Every 2s while the scope is active: until the session is connecting, re-send the request and keys messages, failing after 15 tries; once connecting, send a ping message every 5th tick.
internal fun pingLoop(
    session: RelayConnection,
    output: LiveHolder,
): suspend CoroutineScope.() -> Unit = {
    var tick = 0
    while (isActive) {
        delay(2_000)
        if (!session.connecting) {
            tick += 1
            // The sixteenth tick without connecting throws, about 32s in, after 15 resends.
            if (tick > 15) throw IOException("The computer did not complete the key exchange.")
            output.setValue(session.mobileViewer.requestMessage())
            output.setValue(session.mobileViewer.keysMessage())
            continue
        }
        // The tick count is not reset on connecting, so the first ping lands on the next multiple
        // of 5, then every 10s.
        tick += 1
        if (tick % 5 == 0) output.setValue(session.mobileViewer.pingMessage())
    }
}
