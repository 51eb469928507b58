package app.remote.ui

import app.relay.SessionJob
import e4.EncodedImage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Decodes a saved computer's wallpaper off the main thread (SessionJob kind 4) into [bitmap]. */
class WallpaperLoader(val image: EncodedImage, val bitmap: o0.a1_2<Any?>) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    // Decoding runs on Dispatchers.Default, and bitmap is set only after it returns. If decoding
    // throws, bitmap keeps its old value.
    @Suppress("UNCHECKED_CAST")
    bitmap.value = withContext(Dispatchers.Default, m4.Bridge.block(SessionJob(image, null, 4)) as suspend CoroutineScope.() -> Any?)
  }
}
