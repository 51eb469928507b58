package androidx.lifecycle

import app.ffi.RelayEndpoint
import app.relay.RelaySession
import app.relay.ViewerTimeouts
import kotlinx.coroutines.CoroutineDispatcher

/**
 * A signalling link attached to a connection, under its short names: n connects, o waits for the
 * next message, p sends one without waiting, f closes.
 */
class q0_2(endpoint: RelayEndpoint, dispatcher: CoroutineDispatcher, timeouts: ViewerTimeouts, role: String) :
    RelaySession(endpoint, dispatcher, timeouts, role) {
    suspend fun n() = connect()

    suspend fun o(): String = incoming.receive()

    fun p(message: String) = post(message)

    fun f() = close()
}
