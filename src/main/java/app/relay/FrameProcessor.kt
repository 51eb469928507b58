package app.relay

import android.media.Image
import com.tormevex.android.session.ScreenHostService
import com.tormevex.core.MobileScreenEncoder
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Encodes one captured screen image with the MobileScreenEncoder and queues it for the viewer. The
 * image is closed and the service's frame-in-progress flag cleared whatever happens; a failure
 * while the session runs ends it.
 */
class FrameProcessor(
    private val image: Image,
    private val session: ScreenShareSession,
    private val encoder: MobileScreenEncoder,
    private val service: ScreenHostService,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val width = image.width
            val height = image.height
            val rgba = try {
                tightRgba(image, width, height)
            } finally {
                // Closed as soon as the pixels are copied and before encoding, so the image is
                // released even when the copy throws.
                image.close()
            }
            // Frames captured before the relay link is up have no one to go to.
            if (session.scope.isCompleted) session.queueFrame(width, height, encoder.encode(rgba, width, height))
        } catch (e: Exception) {
            // Cancellation is rethrown so the coroutine ends as cancelled instead of stopping the
            // session.
            if (e is kotlin.coroutines.cancellation.CancellationException) throw e
            // The stop runs on the main thread and is skipped when the session has already
            // stopped.
            if (!session.stopped) service.mainHandler.post { service.stopSession(e.message) }
        } finally {
            // Cleared in finally, so the next frame is taken even after a failure or cancellation.
            service.starting.set(false)
        }
    }

    /** The image's first plane as width*height*4 RGBA bytes, without row padding. */
    private fun tightRgba(image: Image, width: Int, height: Int): ByteArray {
        val plane = image.planes[0]
        val buffer = plane.buffer
        val rowStride = plane.rowStride
        val pixelStride = plane.pixelStride
        // An Int product: width * height * 4 must stay below 2^31.
        val out = ByteArray(width * height * 4)
        // Tight layout takes one bulk copy; for example width 1080 gives a rowStride of 4320.
        if (pixelStride == 4 && rowStride == width * 4) {
            buffer.get(out, 0, out.size)
            return out
        }
        for (y in 0 until height) {
            for (x in 0 until width) {
                // Padded rows are copied pixel by pixel; with width 1080 and rowStride 4352, the
                // last 32 bytes of each row are skipped.
                buffer.position(y * rowStride + x * pixelStride)
                buffer.get(out, (y * width + x) * 4, 4)
            }
        }
        return out
    }
}
