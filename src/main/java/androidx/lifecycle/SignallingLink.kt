package androidx.lifecycle

import app.ffi.RelayEndpoint
import app.relay.RelaySession
import app.relay.ViewerTimeouts
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineDispatcher

/**
 * A signalling link attached to a connection, under its short names: n connects, o waits for the
 * next message, p sends one without waiting, f closes.
 */
class SignallingLink(endpoint: RelayEndpoint, dispatcher: CoroutineDispatcher, timeouts: ViewerTimeouts, role: String) :
    RelaySession(endpoint, dispatcher, timeouts, role) {
    suspend fun n() = connect()

    /**
     * Suspends until the next message is there; messages are taken one at a time, in order.
     */
    suspend fun o(): String = incoming.receive()

    fun p(message: String) = post(message)

    fun f() = close()

    // The continuation frames SignallingConnectResume and SignallingReceiveResume re-enter n and o
    // with the stand-in continuation type.
    fun n(continuation: m4.c_2): Any? = suspend { n() }.startCoroutineUninterceptedOrReturn(m4.Bridge.real(continuation))

    /**
     * Returns the message at once, or the suspension marker when it must wait; the continuation
     * then receives it.
     */
    fun o(continuation: m4.c_2): Any? = suspend { o() }.startCoroutineUninterceptedOrReturn(m4.Bridge.real(continuation))
}
