/*
 * Runs a once-a-second loop until the receiver scope stops. It sends an empty type 14 packet once
 * five seconds have passed since the last one. It then checks, under actionMutex, that frames and
 * a pending display confirmation are not stale, throwing IOException if they are.
 */
package app.relay

import android.os.SystemClock
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.sync.withLock

internal class ConnectionWatchdog(
  private val session: RelayConnection,
) {
  suspend fun run(receiver: CoroutineScope) {
    var lastPingAt = SystemClock.elapsedRealtime()
    while (receiver.isActive) {
      delay(1_000)
      // With one-second ticks, the packet goes out on the first tick at or past five seconds, so
      // gaps run five to six seconds.
      if (SystemClock.elapsedRealtime() - lastPingAt >= 5_000) {
        session.sendPacket(14, ByteArray(0))
        lastPingAt = SystemClock.elapsedRealtime()
      }
      session.actionMutex.withLock {
        val now = SystemClock.elapsedRealtime()
        session.lastFrameTime?.let { lastFrame ->
          if (now - lastFrame > 30_000L) {
            throw IOException("The computer did not send video. Connect again.")
          }
        }
        session.pendingSince?.let { pendingSince ->
          if (now - pendingSince > 15_000) {
            throw IOException("The computer did not confirm the monitor selection.")
          }
        }
        // The display list is only requested once at least one frame has arrived.
        if (session.lastFrameTime != null) session.requestDisplayListIfDue()
      }
    }
  }
}
