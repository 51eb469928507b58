package app.remote.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** While a linking code is shown, counts [tick] up once a second so that its time left is drawn anew. */
class LinkCodeTicker(val tick: o0.a1_2<Long>) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    // Runs until cancelled; a new link code cancels it and a fresh one starts.
    while (true) {
      delay(1000L)
      tick.value = tick.value + 1
    }
  }
}
