/*
 * Under actionMutex, starts a display switch only when the index names a display with positive
 * width and height and no switch is pending; otherwise require throws with the message.
 */
package app.relay

import android.os.SystemClock
import kotlinx.coroutines.sync.withLock

internal class SelectDisplayTask(
  private val monitor: RelayConnection,
  private val displayIndex: UInt,
) {
  suspend fun run() {
    monitor.actionMutex.withLock {
      require(
        monitor.displayState?.displays?.any {
          it.index == displayIndex.toInt() && it.width > 0 && it.height > 0
        } == true && monitor.pendingDisplay == null,
      ) {
        "This monitor is unavailable."
      }
      monitor.pendingDisplay = displayIndex.toInt()
      // ConnectionWatchdog fails the connection if this stays set for more than 15 seconds.
      monitor.pendingSince = SystemClock.elapsedRealtime()
      monitor.resetDecoder(null, true, true)
      monitor.sendPacket(
        6,
        """{"type":"select_display","index":$displayIndex}""".toByteArray(Charsets.UTF_8),
      )
    }
  }
}
