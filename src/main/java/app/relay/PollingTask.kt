/*
 * Repeats one LinkingViewModel call until the scope ends: mode 0 polls every three seconds, and
 * any other mode refreshes every fifteen.
 */
package app.relay

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

internal class PollingTask(
  private val mode: Int,
  private val owner: LinkingViewModel,
) {
  suspend fun run(scope: CoroutineScope) {
    when (mode) {
      0 -> while (scope.isActive) {
        owner.poll()
        delay(3_000)
      }
      else -> while (scope.isActive) {
        owner.refresh()
        delay(15_000)
      }
    }
  }
}
