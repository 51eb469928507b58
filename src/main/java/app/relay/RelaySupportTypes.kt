package app.relay

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel

/** The remote pointer as the relay code builds it. */
typealias CursorPosition = RemoteCursor

/** One display of the computer as the relay code builds it; index is the computer's u32 index. */
internal fun DisplayInfo(index: UInt, width: Int, height: Int, label: String, originX: Int, originY: Int): RemoteDisplay =
    RemoteDisplay(index.toInt(), width, height, label, originX, originY)

/** A display list as the relay code builds it: the active index and the floor as u32 values. */
internal fun DisplayState(displays: List<RemoteDisplay>, active: Int, screenLocked: Boolean, floor: UInt?): DisplayState =
    DisplayState(displays, active, screenLocked, floor?.let { display.FloorLevel(it.toInt()) })

/** Whether the computer's screen is locked. */
internal val DisplayState.screenLocked: Boolean get() = locked

/** The first frame sequence that belongs to this list, if the computer gave one. */
internal val DisplayState.frameSequenceFloor: UInt? get() = floor?.value?.toUInt()

/** The owner of a relay connection: cancelling its job closes the connection. */
interface RelayCallbacks : CoroutineScope

/**
 * Launches a block of this connection through ResumableTask kind 5: on the block's first failure it
 * sends FailedResult once and closes the connection.
 */
internal fun RelayConnection.launchReporting(body: suspend CoroutineScope.() -> Unit) {
    val block = object : o4.j_2(2, null), v4.e_2 {
        override fun d(scope: Any?, continuation: Any?): Any? = LinkingViewModel.resume(continuation as m4.c_2) { body(scope as CoroutineScope) }

        override fun o(result: Any?): Any? = result
    }
    f5.y_2.r(scope, null, app.coroutines.ResumableTask(block, this, null), 3)
}

/** The dispatcher the relay sockets block on. */
object RelayDispatchers {
    @JvmStatic
    fun io(): CoroutineDispatcher = Dispatchers.IO
}

/** Whether the peer may control this phone once connected (the host's readiness). */
class ReadySignal(@JvmField var value: Int)

/** This value as a u32; a value outside 0..4294967295 is invalid data. */
internal fun Long.toUIntChecked(): UInt {
    /**
     * Long.toUInt would keep only the low 32 bits, so -1 or 4294967296 would wrap silently. Here
     * they throw IllegalArgumentException.
     */
    require(this in 0L..0xFFFF_FFFFL) { "The computer sent an invalid number." }
    return toUInt()
}

/** The units a text action costs: one per Unicode code point. */
internal fun textUnitCount(text: String): Int = text.codePointCount(0, text.length)

/**
 * The queue between the socket reader and the packet handler. put suspends while the queue is
 * full; close ends both sides.
 */
open class BoundedQueue<T : Any> {
    // Capacity 64: the 65th put suspends until take removes one.
    private val channel = Channel<T>(64)

    suspend fun put(packet: T?) {
        // A null packet throws NullPointerException here, since the channel cannot hold null.
        channel.send(packet!!)
    }

    // After close, take still returns what was queued. Once the queue is empty it throws
    // ClosedReceiveChannelException.
    suspend fun take(): T = channel.receive()

    fun close() {
        // A put after close throws ClosedSendChannelException.
        channel.close()
    }

    // The continuation frames (PutContinuation, TakeContinuation) re-enter put and take with the
    // stand-in continuation type.
    fun put(packet: T?, continuation: m4.c_2): Any? = suspend { put(packet) }.startCoroutineUninterceptedOrReturn(m4.Bridge.real(continuation))

    fun take(continuation: m4.c_2): Any? = suspend { take() }.startCoroutineUninterceptedOrReturn(m4.Bridge.real(continuation))
}
