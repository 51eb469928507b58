/*
 * Runs one encrypted relay session to a remote computer: it opens a TLS socket, sends a hello and
 * waits for an "OK" line, then reads packets on the caller's coroutine and passes them through
 * packetQueue to a separate handler coroutine. The handler turns video into bitmaps and parses
 * cursor, display-list, raw-data, video-restart and input-result packets, reporting each outcome
 * to the session on the main thread through dispatchAction. Outgoing packets and queued input
 * share writeMutex so their writes never interleave, and every write runs under a 15-second
 * watchdog. Stall tracking through lastFrameTime and pending display switches drives throttled
 * display-list requests. Any failure in a launched task, or completion of the parent job, ends in
 * close(), which acts once and tears down the queues, socket and scope.
 */
package app.relay

import android.graphics.Bitmap
import android.os.SystemClock
import app.ffi.InputAction
import app.ffi.Packet
import app.ffi.RelayEndpoint
import com.tormevex.core.MobileVideoDecoder
import com.tormevex.core.MobileViewer
import java.io.IOException
import java.net.InetSocketAddress
import java.nio.ByteBuffer
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.json.JSONObject

internal class RelayConnection(
    val mobileViewer: MobileViewer,
    callbacks: RelayCallbacks,
    val session: RelaySession,
) {
    val defaults: o5.r_2 = w5.l_2.J()
    private val socketFactory = SSLSocketFactory.getDefault() as SSLSocketFactory
    val scope: CoroutineScope
    val atomicClosed = AtomicBoolean(false)
    /**
     * Set at most once, by the first failing launched task, so the session receives a single
     * FailedResult even when several tasks fail together.
     */
    val pending = AtomicBoolean(false)
    val lockState = AtomicBoolean(false)
    private val writeMutex = Mutex()
    val actionMutex = Mutex()
    private val decoder = MobileVideoDecoder()
    val packetQueue = PacketQueue()
    /**
     * Guards pendingBytes, the ready flag and the pairing of the input generation with the channel
     * contents, so queueAction and clearInputQueue see a consistent budget.
     */
    private val lock = Any()
    /**
     * Each clearInputQueue bumps this; queued inputs stamped with an older value are skipped by
     * the sender loop instead of being written.
     */
    val inputGeneration = AtomicLong()
    /**
     * Holds at most 32 actions; together with the 1024 pendingBytes budget this limits how much
     * input can wait for the socket.
     */
    private val inputQueue = Channel<QueuedInput>(32)
    /**
     * Null while frames are arriving; otherwise the elapsed-realtime moment the current stall
     * began, which the one-second loop in connect uses to keep asking for a display list.
     */
    var lastFrameTime: Long? = SystemClock.elapsedRealtime()
    /**
     * Starts far in the past so the first requestDisplayListIfDue is not throttled: with now at 0,
     * 0 - (-10000) is 10000, well over the 1000 ms gap.
     */
    private var lastRequestTime = -10_000L
    @Volatile var attachment: androidx.lifecycle.SignallingLink? = null
    @Volatile var socket: SSLSocket? = null
    @Volatile var connecting = false
    @Volatile var ready = false
    @Volatile var hasDisplayList = false
    @Volatile var hasFrame = false
    /**
     * Once set by a failed input result it is never cleared here, so canSendInput stays false for
     * the rest of this connection.
     */
    @Volatile var rejected = false
    /**
     * Sum of the costs of queued inputs not yet written; added in queueAction, subtracted by the
     * sender loop or by clearInputQueue.
     */
    private var pendingBytes = 0
    var displayState: DisplayState? = null
    /**
     * Sequence of the last decoded frame, compared against a newly reported floor to decide
     * whether a decoder reset is needed.
     */
    var latestSequence: UInt? = null
    // Display the user asked to switch to, until the computer reports it as active.
    var pendingDisplay: Int? = null
    /**
     * Elapsed-realtime moment a display switch started; the watchdog loop in connect drops the
     * switch after 5 seconds without confirmation.
     */
    var pendingSince: Long? = null
    /**
     * Consecutive decode failures; reset to zero by each good frame.
     */
    var failureCount = 0

    init {
        // The job is a child of the callbacks' job, so cancelling that parent cancels every task
        // of this connection, while a supervisor keeps one child's failure from cancelling its
        // siblings directly.
        val job = SupervisorJob(callbacks.coroutineContext[Job])
        scope = CoroutineScope(job + Dispatchers.IO)
        // Completion of the job for any reason, including parent cancellation, runs close(), so
        // the socket and queues are released either way.
        job.invokeOnCompletion { close() }
        // Sends queued input actions in order; a failed write ends the connection like any other
        // launched task.
        launch {
            for (queued in inputQueue) {
                // Inputs queued before the latest clearInputQueue carry an old generation and are
                // dropped here rather than sent.
                if (queued.generation == inputGeneration.get()) {
                    writeMutex.withLock { writeToSocket(mobileViewer.encodeInput(queued.action)) }
                }
                // The cost is returned whether or not the action was written, keeping pendingBytes
                // in step with queueAction.
                synchronized(lock) { pendingBytes -= queued.cost }
            }
        }
    }

    suspend fun handlePacket(packet: Packet) {
        when (packet.kind.toInt()) {
            // Encoded video.
            1 -> {
                val state = displayState
                // Video is ignored until a display list names an active display, and during a
                // display switch so frames from the old display are not shown.
                if (state == null || !state.hasActiveDisplay() || pendingDisplay != null) return
                val result = try {
                    decoder.decode(packet.payload)
                } catch (e: Exception) {
                    // The fifth consecutive failure rethrows, which ends the connection through
                    // launch; earlier failures mark a stall and ask for a refresh.
                    if (++failureCount >= 5) throw e
                    if (lastFrameTime == null) lastFrameTime = SystemClock.elapsedRealtime()
                    dispatchAction(StateUpdate.Status("Refreshing video\u2026"))
                    requestDisplayListIfDue()
                    return
                }
                val frame = result.frame
                if (frame != null) {
                    // Computed as Long so the product cannot overflow; a 1920 by 1080 frame gives
                    // 2,073,600 pixels and must carry exactly 8,294,400 RGBA bytes, while 5120 by
                    // 2880 is the largest area allowed.
                    val pixels = frame.width.toLong() * frame.height.toLong()
                    // A frame failing these bounds throws, which closes the connection instead of
                    // building a bitmap from a mismatched buffer.
                    require(
                        frame.width in 2u..5120u && frame.height in 2u..5120u &&
                            pixels <= 14_745_600L && frame.rgba.size.toLong() == pixels * 4
                    )
                    val bitmap = Bitmap.createBitmap(frame.width.toInt(), frame.height.toInt(), Bitmap.Config.ARGB_8888)
                    bitmap.copyPixelsFromBuffer(ByteBuffer.wrap(frame.rgba))
                    hasFrame = true
                    // Clearing the stall start stops the periodic display-list requests that run
                    // while video is stalled.
                    lastFrameTime = null
                    failureCount = 0
                    latestSequence = frame.sequence
                    dispatchAction(StateUpdate.Frame(bitmap))
                }
                // With no keyframe needed, a decoded frame ends here; a payload that produced no
                // frame only counts as a stall when it carries the "RVFF" prefix.
                if (!result.needsKeyframe) {
                    if (frame != null) return
                    // Without a frame, only a payload starting with "RVFF" marks a stall.
                    val prefix = packet.payload.take(4).toByteArray()
                    if (!prefix.contentEquals("RVFF".toByteArray(Charsets.UTF_8))) return
                }
                // The stall start is kept if already set, so repeated stalled packets do not push
                // it forward.
                if (lastFrameTime == null) lastFrameTime = SystemClock.elapsedRealtime()
                if (!result.needsKeyframe) return
                dispatchAction(StateUpdate.Status("Refreshing video\u2026"))
                requestDisplayListIfDue()
            }
            // Cursor position.
            5 -> {
                // Cursor packets over 1 KiB or with coordinates outside the 0 to 1 range are
                // dropped silently; visibility defaults to true when absent.
                if (packet.payload.size > 1024) return
                val cursor = runCatching {
                    val json = JSONObject(String(packet.payload, Charsets.UTF_8))
                    val x = json.getDouble("x")
                    val y = json.getDouble("y")
                    require(x.isFinite() && y.isFinite() && x in 0.0..1.0 && y in 0.0..1.0)
                    CursorPosition(x.toFloat(), y.toFloat(), json.optBoolean("visible", true))
                }.getOrNull()
                if (cursor != null) dispatchAction(StateUpdate.Cursor(cursor))
            }
            // Display list.
            6 -> {
                // Unlike cursor packets, an oversized or malformed display list throws and so
                // closes the connection.
                if (packet.payload.size > 65536) throw IllegalArgumentException("The display list is too large.")
                val json = JSONObject(String(packet.payload, Charsets.UTF_8))
                if (json.getString("type") != "display_list") {
                    throw IllegalArgumentException("The computer sent an invalid display list.")
                }
                val array = json.getJSONArray("displays")
                if (array.length() !in 0..32) throw IllegalArgumentException("The computer sent an invalid display list.")
                val displays = (0 until array.length()).map { index ->
                    val item = array.getJSONObject(index)
                    DisplayInfo(
                        item.getLong("index").toUIntChecked(),
                        item.getInt("width"),
                        item.getInt("height"),
                        item.getString("label"),
                        item.optInt("origin_x"),
                        item.optInt("origin_y"),
                    )
                }
                // Indices must be unique, sizes non-negative and each label at most 1024 UTF-8
                // bytes.
                val valid = displays.map { it.index }.toSet().size == displays.size &&
                    displays.all { it.width >= 0 && it.height >= 0 && it.label.toByteArray(Charsets.UTF_8).size <= 1024 }
                if (!valid) throw IllegalArgumentException("The computer sent an invalid display list.")
                val active = json.getLong("active").toUIntChecked().toInt()
                val screenLocked = json.optBoolean("screen_locked")
                // A missing or null floor becomes null here, and the block below may then carry
                // the previous floor forward.
                val floor = if (json.isNull("frame_sequence_floor")) null else json.getLong("frame_sequence_floor").toUIntChecked()
                val previous = displayState
                var next = DisplayState(displays, active, screenLocked, floor)
                if (floor == null) {
                    // Keep the known floor while the same display stays active.
                    if (previous != null && previous.active == active && previous.screenLocked == screenLocked) {
                        next = DisplayState(displays, active, screenLocked, previous.frameSequenceFloor)
                    }
                }
                val firstList = previous == null
                val newActive = next.displays.firstOrNull { it.index == next.active }
                val oldActive = previous?.displays?.firstOrNull { it.index == previous.active }
                val nextFloor = next.frameSequenceFloor
                val latest = latestSequence
                // Frames already at or past the new floor need no reset.
                val floorCaughtUp = previous?.frameSequenceFloor == null && nextFloor != null &&
                    latest != null && latest - nextFloor < 0x80000000u
                // Any difference in active display, lock state, floor or the active display's size
                // or origin counts as a change; with no previous list this is always false.
                val unchanged = previous != null && previous.active == next.active &&
                    previous.screenLocked == next.screenLocked &&
                    (previous.frameSequenceFloor == next.frameSequenceFloor || floorCaughtUp) &&
                    newActive?.width == oldActive?.width && newActive?.height == oldActive?.height &&
                    (newActive?.originX ?: 0) == (oldActive?.originX ?: 0) &&
                    (newActive?.originY ?: 0) == (oldActive?.originY ?: 0)
                val displayChanged = !unchanged
                // A switch completes only when the reported active display matches the one
                // requested and that display exists in the list.
                val switchCompleted = next.hasActiveDisplay() && pendingDisplay == next.active
                displayState = next
                hasDisplayList = next.hasActiveDisplay()
                if (switchCompleted) {
                    pendingDisplay = null
                    pendingSince = null
                }
                if (displayChanged || switchCompleted) {
                    // On the first list the decoder is reset without sending VideoReset; later
                    // changes ask the session to reset its video too.
                    resetDecoder(next.frameSequenceFloor, !firstList, false)
                }
                dispatchAction(StateUpdate.Displays(next))
                // A change is followed by a throttled request so a fresh keyframe is requested
                // promptly.
                if (displayChanged || switchCompleted) requestDisplayListIfDue()
            }
            // Raw data from the computer.
            7 -> {
                // Raw payloads over 256 KiB are dropped without notice.
                if (packet.payload.size <= 262_144) dispatchAction(StateUpdate.RawData(packet.payload))
            }
            // Video restart with a new sequence floor.
            13 -> {
                val payload = packet.payload
                // The four bytes are read big-endian, the ByteBuffer default, as the new floor;
                // any other length throws and closes the connection.
                require(payload.size == 4)
                resetDecoder(ByteBuffer.wrap(payload).int.toUInt(), true, true)
                requestDisplayListIfDue()
            }
            // Input result.
            15 -> {
                if (packet.payload.size > 4096) return
                val json = JSONObject(String(packet.payload, Charsets.UTF_8))
                // Successful results need no action; only failures change state.
                if (json.getBoolean("ok")) return
                val message = json.optString("message", "The computer rejected input.")
                // This one message prefix is reported separately and leaves input enabled.
                if (message.startsWith("Unknown macOS LoginWindow key:")) {
                    dispatchAction(StateUpdate.LoginKeyUnsupported())
                    return
                }
                rejected = true
                clearInputQueue()
                // The message is cut to 400 characters before reaching the session.
                dispatchAction(StateUpdate.InputRejected(message.take(400)))
            }
            else -> Unit
        }
    }

    suspend fun connect(endpoint: RelayEndpoint) {
        val nextSocket = socketFactory.createSocket() as SSLSocket
        // The socket is published before the closed check so a close() racing with connect can
        // still reach and close it.
        socket = nextSocket
        if (atomicClosed.get()) {
            nextSocket.close()
            return
        }
        nextSocket.sslParameters = nextSocket.sslParameters.apply {
            // Turns on hostname verification against the relay host during the TLS handshake.
            endpointIdentificationAlgorithm = "HTTPS"
        }
        nextSocket.receiveBufferSize = 262_144
        nextSocket.tcpNoDelay = true
        // A 25-second read timeout covers the handshake and hello reply; after "OK" it drops to 20
        // seconds for normal traffic.
        nextSocket.soTimeout = 25_000
        nextSocket.connect(InetSocketAddress(endpoint.host, endpoint.port.toInt()), 15_000)
        nextSocket.startHandshake()
        currentCoroutineContext().ensureActive()
        // Written without writeMutex because no other writer has been started yet.
        writeToSocket(mobileViewer.relayHello().toByteArray(Charsets.UTF_8))
        val reader = LineReader(nextSocket.inputStream)
        if (reader.u() != "OK") throw IOException("The relay rejected the connection.")
        nextSocket.soTimeout = 20_000
        // Set under the lock because queueAction reads it there through canSendInput.
        synchronized(lock) { ready = mobileViewer.canControl() }
        // Starting in the stalled state makes the one-second loop keep asking for a display list
        // until the first frame arrives.
        lastFrameTime = SystemClock.elapsedRealtime()
        dispatchAction(StateUpdate.Connected)
        sendPacket(6, """{"type":"request_list"}""".toByteArray(Charsets.UTF_8))
        sendPacket(4, ByteArray(0))
        // Handles received packets in order.
        launch {
            // Handling runs in its own coroutine so a slow handler never blocks socket reads; a
            // handler exception ends the connection through launch.
            while (true) handlePacket(packetQueue.take())
        }
        // Asks for a new display list while video is stalled.
        launch {
            while (true) {
                delay(1_000)
                if (lastFrameTime != null) requestDisplayListIfDue()
            }
        }
        // Drops a display switch that the computer never confirmed.
        launch {
            while (true) {
                delay(1_000)
                val since = pendingSince
                if (since != null && SystemClock.elapsedRealtime() - since >= 5_000L) {
                    pendingDisplay = null
                    pendingSince = null
                    requestDisplayListIfDue()
                }
            }
        }
        var invalidPackets = 0
        // Reading stays on the caller's coroutine; a read timeout or socket error escapes to the
        // caller.
        while (currentCoroutineContext().isActive) {
            val packet = mobileViewer.receivePacket(reader.t())
            if (packet == null) {
                // Eight undecryptable packets in a row end the connection; any valid packet resets
                // the count.
                if (++invalidPackets >= 8) throw IOException("Received invalid encrypted packets.")
                continue
            }
            packetQueue.put(packet)
            invalidPackets = 0
        }
    }

    suspend fun dispatchAction(action: StateUpdate) {
        if (!atomicClosed.get()) {
            // Updates run on the main thread, immediately when already there; after close they are
            // dropped.
            withContext(Dispatchers.Main.immediate) { session.onUpdate(action) }
        }
    }

    @Throws(IOException::class)
    fun queueAction(action: InputAction) {
        // When canSendInput is false the action is discarded without error.
        synchronized(lock) {
            if (canSendInput()) {
                var cost = 4
                if (action is InputAction.Text) {
                    if (action.text.isEmpty()) return
                    // Text costs 4 per text unit, so a text of 3 units costs 12 against the 1024
                    // budget; empty text is ignored.
                    cost = 4 * textUnitCount(action.text)
                }
                // The budget or a full 32-slot channel raises the busy error without queueing
                // anything.
                if (pendingBytes + cost > 1024 ||
                    inputQueue.trySend(QueuedInput(inputGeneration.get(), action, cost)).isFailure
                ) {
                    throw IOException("The input channel is busy. Wait for the computer to respond.")
                }
                pendingBytes += cost
                return
            }
        }
    }

    /**
     * Input needs an accepted connection with control rights, an active display, a decoded frame,
     * no rejection and an open connection.
     */
    fun canSendInput(): Boolean = ready && hasDisplayList && hasFrame && !rejected && !atomicClosed.get()

    fun clearInputQueue() {
        // Draining under the lock, after bumping the generation, keeps pendingBytes equal to the
        // costs still queued.
        synchronized(lock) {
            inputGeneration.incrementAndGet()
            while (true) {
                val queued = inputQueue.tryReceive().getOrNull() ?: return
                pendingBytes -= queued.cost
            }
        }
    }

    /**
     * Any failure other than cancellation in a launched task is reported as the first failure of
     * an open connection (FailedResult) and closes the whole connection. Cancellation is rethrown
     * so the scope stops normally.
     */
    fun launch(block: suspend CoroutineScope.() -> Unit): Job =
        scope.launch {
            try {
                block()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // Errors raised after close() has begun are not reported.
                if (!atomicClosed.get() && pending.compareAndSet(false, true)) dispatchAction(FailedResult(e))
                close()
            }
        }

    suspend fun requestDisplayListIfDue() {
        val now = SystemClock.elapsedRealtime()
        // Calls within one second of the last are skipped, so the stall loop, switch timeout and
        // packet handlers together send at most one request per second.
        if (now - lastRequestTime < 1_000L) return
        lastRequestTime = now
        val state = displayState
        // The list is skipped while a usable one is known, unless the screen is locked without a floor.
        if (state == null || !state.hasActiveDisplay() || (state.screenLocked && state.frameSequenceFloor == null)) {
            sendPacket(6, """{"type":"request_list"}""".toByteArray(Charsets.UTF_8))
        }
        sendPacket(4, ByteArray(0))
    }

    /**
     * Passes the given value straight to decoder.reset and drops the frame, the sequence and all
     * queued input, so input stays off until a new frame decodes.
     */
    suspend fun resetDecoder(displayId: UInt?, needsKeyframe: Boolean, startStall: Boolean) {
        hasFrame = false
        clearInputQueue()
        latestSequence = null
        // An existing stall start is kept unless startStall forces a new one.
        if (startStall || lastFrameTime == null) lastFrameTime = SystemClock.elapsedRealtime()
        decoder.reset(displayId)
        if (needsKeyframe) dispatchAction(StateUpdate.VideoReset)
    }

    suspend fun sendPacket(kind: Byte, payload: ByteArray) {
        writeMutex.withLock {
            // Checked inside the lock so a cancelled caller does not write after waiting for the
            // mutex.
            currentCoroutineContext().ensureActive()
            writeToSocket(mobileViewer.encryptPacket(kind, payload))
        }
    }

    // The continuation frames (SendPacketResume, RequestDisplayListResume, RelayConnectResume,
    // HandleMessageResume) re-enter these functions with the stand-in continuation; each hands on
    // to the suspend one.
    fun sendPacket(kind: Byte, payload: ByteArray?, continuation: m4.c_2): Any? =
        LinkingViewModel.resume(continuation) { sendPacket(kind, payload ?: ByteArray(0)) }

    fun requestDisplayListIfDue(continuation: m4.c_2): Any? = LinkingViewModel.resume(continuation) { requestDisplayListIfDue() }

    companion object {
        @JvmStatic fun connect(connection: RelayConnection, endpoint: RelayEndpoint?, continuation: m4.c_2): Any? =
            LinkingViewModel.resume(continuation) { connection.connect(endpoint ?: connection.mobileViewer.endpoint()) }

        @JvmStatic fun handleMessage(connection: RelayConnection, packet: Packet?, continuation: m4.c_2): Any? =
            LinkingViewModel.resume(continuation) { packet?.let { connection.handlePacket(it) } }
    }

    fun close() {
        // Only the first caller proceeds, so close is safe to call from the job completion
        // handler, launch and elsewhere.
        if (!atomicClosed.compareAndSet(false, true)) return
        // Cleared before the channel is closed so pendingBytes is settled while the queue can
        // still be drained.
        clearInputQueue()
        inputQueue.close()
        packetQueue.close()
        attachment?.f()
        // Closing the socket unblocks the reader blocked in connect; close errors are ignored.
        runCatching { socket?.close() }
        scope.cancel()
    }

    fun writeToSocket(bytes: ByteArray) {
        // The write blocks the calling thread; callers other than connect hold writeMutex so
        // packets are not interleaved.
        val current = socket ?: throw IOException("The relay is not connected.")
        // Closes the socket if the write stalls.
        val watchdog = scope.launch {
            delay(15_000)
            // Closing the socket makes the stuck write below throw an exception that ends the
            // connection.
            current.close()
        }
        try {
            current.outputStream.write(bytes)
            current.outputStream.flush()
        } finally {
            watchdog.cancel()
        }
    }
}
