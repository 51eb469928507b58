/*
 * Suspends briefly, then reports a rectangle built from the current packed size.
 */
package app.remote.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** Waits briefly, then brings the measured area, extended by [offset], into view. */
class DelayedResizeRunner(
    val collector: v.b_2,
    val offset: Float,
    val enabled: o0.a1_2<Boolean>,
    val size: o0.a1_2<w2.l_2>,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    // size.value.a packs width in the high 32 bits and height in the low 32; for example height 0
    // returns early, while width 300, height 200 and offset 16 give 0, 0, 300, 216.
    if (!enabled.value || (size.value.a and 0xffffffffL).toInt() <= 0) {
      return
    }
    delay(250L)
    collector.a(
      g1.c_2(
        0f,
        0f,
        (size.value.a shr 32).toInt().toFloat(),
        (size.value.a and 0xffffffffL).toInt() + offset,
      ),
    )
  }
}
