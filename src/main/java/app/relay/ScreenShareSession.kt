package app.relay

import com.tormevex.core.MobileHost
import java.io.IOException
import javax.net.ssl.SSLSocket
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

/**
 * The host side of one screen-sharing session: the core's host object, the signalling session,
 * and the TLS link to the relay that carries this phone's frames to the viewer. secure is passed
 * to the core's thumbnail (true on tablets).
 */
open class ScreenShareSession(val host: MobileHost, val secure: Boolean) {
    @Volatile var session: RelaySession? = null
    @Volatile var socket: SSLSocket? = null
    @Volatile var stopped = false
    /** Completed once the relay link is up. */
    val scope = CompletableDeferred<Unit>()
    /** Guards frameSize. */
    val sizeLock = Mutex()
    /** The size the viewer was last told about; (0, 0) makes the next frame announce it again. */
    var frameSize: Pair<Int, Int> = 0 to 0
    private val writeLock = Mutex()
    // Only the newest encoded frame waits; an older one not yet sent is replaced.
    private val frames = Channel<ByteArray>(Channel.CONFLATED)

    /** Encrypts one packet and writes it to the relay. */
    suspend fun sendPacket(kind: Byte, payload: ByteArray) {
        // The socket is read once, before the lock. If disconnect closes it meanwhile, the write
        // fails with IOException.
        val current = socket ?: throw IOException("The relay is not connected.")
        // Frames and display lists come from different coroutines. The lock keeps each encrypted
        // packet whole on the stream.
        writeLock.withLock {
            // Socket writes block, so they run on the IO dispatcher and not the caller's.
            withContext(Dispatchers.IO) {
                current.outputStream.write(host.encryptPacket(kind, payload))
                current.outputStream.flush()
            }
        }
    }

    /** Tells the viewer about this phone's one display, of the given size. */
    suspend fun sendDisplayList(width: Int, height: Int) {
        val display = JSONObject().put("index", 0).put("width", width).put("height", height).put("label", "Phone screen")
        // For a 1080x2400 frame this sends
        // {"type":"display_list","displays":[{"index":0,"width":1080,"height":2400,"label":"Phone
        // screen"}],"active":0}.
        val list = JSONObject().put("type", "display_list").put("displays", JSONArray().put(display)).put("active", 0)
        sendPacket(6, list.toString().toByteArray(Charsets.UTF_8))
    }

    /** Queues an encoded frame of the given size, announcing the size first when it changed. */
    suspend fun queueFrame(width: Int, height: Int, encoded: ByteArray) {
        // Compare and store happen under one lock, so two frames of the same new size announce it
        // only once. After (0, 0), 1080x2400 announces, and the next 1080x2400 does not.
        val announce = sizeLock.withLock {
            val changed = frameSize != (width to height)
            frameSize = width to height
            changed
        }
        // The display list is written before this frame is queued, so the viewer learns the new
        // size before the frame arrives.
        if (announce) sendDisplayList(width, height)
        // The channel is conflated, so send never suspends. An older frame not yet taken by
        // sendLoop is dropped.
        frames.send(encoded)
    }

    /**
     * Sends the queued frames until the session ends. A write that fails because the reading side
     * already ended the session (and closed the socket) is not the session's failure: the reason
     * stays the reader's.
     */
    suspend fun sendLoop() {
        try {
            // The loop ends normally once disconnect closes frames and the last queued frame is
            // sent.
            for (frame in frames) sendPacket(1, frame)
        } catch (e: java.io.IOException) {
            // stopped is set before the socket is closed, so a write that fails because of
            // disconnect is swallowed here.
            if (!stopped) throw e
        }
    }

    // The continuation frames re-enter these functions with the stand-in continuation;
    // each hands on to the suspend one. QueueFrameResume's frame (two sizes, the encoded bytes, the
    // size lock) is that of queueFrame, LaunchSessionResume's that of the relay link (connectRelay).
    fun queueFrame(width: Int, height: Int, encoded: ByteArray?, continuation: m4.c_2): Any? =
        LinkingViewModel.resume(continuation) { queueFrame(width, height, encoded ?: ByteArray(0)) }

    /**
     * Null callbacks become no-ops.
     */
    fun launchSession(onConnected: ((Any?) -> Unit)?, onFinished: (() -> Unit)?, continuation: m4.c_2): Any? =
        LinkingViewModel.resume(continuation) { coroutineScope { connectRelay(this@ScreenShareSession, onConnected ?: {}, onFinished ?: {}) } }

    companion object {
        /**
         * A null payload is sent as an empty packet.
         */
        @JvmStatic fun sendByte(session: ScreenShareSession, kind: Byte, payload: ByteArray?, continuation: m4.c_2): Any? =
            LinkingViewModel.resume(continuation) { session.sendPacket(kind, payload ?: ByteArray(0)) }
    }

    /** Ends the session; safe to call more than once. */
    open fun disconnect() {
        // stopped must be set before the socket closes, or sendLoop would rethrow the failure that
        // closing causes.
        stopped = true
        frames.close()
        session?.close()
        runCatching { socket?.close() }
        // Anyone awaiting scope gets a CancellationException; if it already completed, this has no
        // effect.
        scope.cancel()
    }
}
