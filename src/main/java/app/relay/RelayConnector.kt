/*
 * Brings a screen-share session up through a relay and then keeps reading from it. A relay session
 * is opened and sent the auth, request and keys messages. The target runner and its watcher then
 * share the `generation` job, and this coroutine waits up to 30 seconds for that job to complete.
 * Next a TLS socket to the same endpoint must answer the hello with "OK". After that a thumbnail
 * packet is sent, readiness is reported and a send loop starts.
 */
package app.relay

import com.tormevex.core.mobileHostThumbnail
import java.net.InetSocketAddress
import java.util.concurrent.CancellationException
import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeout

internal suspend fun CoroutineScope.connectRelay(
    session: ScreenShareSession,
    onConnected: (Any?) -> Unit,
    onFinished: () -> Unit,
) {
    val endpoint = session.host.endpoint()
    val relaySession = RelaySession(endpoint, RelayDispatchers.io(), ViewerTimeouts(), "target")
    session.session = relaySession
    // The relay session is stored on `session` before this check, so a stop already recorded ends
    // setup here with the new session closed.
    if (session.stopped) {
        relaySession.close()
        throw CancellationException()
    }
    try {
        relaySession.connect()
        relaySession.send(session.host.authMessage())
        relaySession.send(session.host.requestMessage())
        relaySession.send(session.host.keysMessage())
        val generation = SupervisorJob()
        val ready = ReadySignal(1)
        launch { runTarget(session, relaySession, generation, ready) }
        launch { watchTarget(generation, relaySession, session) }
        // Give the target session at most 30 seconds to come up.
        withTimeout(30_000L) {
            generation.join()
        }
        val socketFactory = SSLSocketFactory.getDefault()
        val tls = socketFactory.createSocket() as SSLSocket
        session.socket = tls
        // The same store-then-check order is used for the socket.
        if (session.stopped) {
            tls.close()
            throw CancellationException()
        }
        val params = tls.sslParameters
        params.endpointIdentificationAlgorithm = "HTTPS"
        tls.sslParameters = params
        tls.tcpNoDelay = true
        // A read that gets no data for 25 seconds throws `SocketTimeoutException`, which ends the
        // read loop through the catch below.
        tls.soTimeout = 25_000
        tls.connect(
            InetSocketAddress(endpoint.host, endpoint.port.toUShort().toInt()),
            15_000,
        )
        tls.startHandshake()
        tls.getOutputStream().write(session.host.relayHello().toByteArray())
        val reader = LineReader(tls.getInputStream())
        // A failed check throws `IllegalStateException`, so the session is disconnected and the
        // error is rethrown.
        check(reader.readLine() == "OK") { "The relay rejected the connection." }
        val thumb = mobileHostThumbnail(session.secure)
        session.sendPacket(7, thumb)
        session.scope.complete(Unit)
        onConnected(ready.value)
        onFinished()
        launch { session.sendLoop() }
        // This loop ends only by throwing, so every exit goes through the catch.
        while (true) {
            // Cancellation is checked only between messages, because a blocking read does not
            // observe it.
            if (!isActive) throw CancellationException()
            val message = session.host.parseMessage(reader.readMessage())
            // Only messages of kind 6 reset the frame size.
            if (message == null || message.kind != 6.toByte()) continue
            session.sizeLock.withLock {
                session.frameSize = 0 to 0
            }
        }
    } catch (error: Throwable) {
        // A failure after the session was stopped (its signalling end closed the socket) is the
        // session's end, reported as ScreenSessionWork reports a session that returns.
        if (session.stopped && error !is CancellationException) throw a4.c_2()
        session.disconnect()
        throw error
    }
}
