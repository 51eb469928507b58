package app.relay

import app.ffi.RelayEndpoint
import java.io.IOException
import java.net.InetSocketAddress
import java.nio.ByteBuffer
import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * The signalling link of one session through the relay, and the receiver of a viewer
 * connection's updates.
 *
 * On the wire: TLS to the relay endpoint, the line "SIGNAL <role>\n", the relay's answer line
 * "OK", then signalling messages both ways, each a 4-byte big-endian length and that many bytes
 * of UTF-8 (the core's auth/request/keys/ping messages, as they are; the relay joins the links by
 * the messages' session_id).
 */
open class RelaySession(
    private val endpoint: RelayEndpoint,
    private val dispatcher: CoroutineDispatcher,
    @Suppress("unused") private val timeouts: ViewerTimeouts,
    val role: String,
) {
    /** Ends when the link closes. */
    val job = Job()
    /** Messages from the peer, in arrival order; closed when the link closes. */
    val incoming = Channel<String>(Channel.UNLIMITED)
    /** Receives the viewer connection's updates, on the main thread. */
    @Volatile var listener: ((StateUpdate) -> Unit)? = null
    @Volatile private var socket: SSLSocket? = null
    private val writeLock = Mutex()
    private val scope = CoroutineScope(job + dispatcher)

    fun onUpdate(update: StateUpdate) {
        listener?.invoke(update)
    }

    suspend fun connect() = withContext(dispatcher) {
        val next = SSLSocketFactory.getDefault().createSocket() as SSLSocket
        // The socket is published before the active check. A concurrent close() then either closes
        // this socket, or has already cancelled job, and the check below closes it.
        socket = next
        if (!job.isActive) {
            next.close()
            throw IOException("The signalling link is closed.")
        }
        // "HTTPS" makes the handshake check the certificate's host name against endpoint.host, not
        // only the chain.
        next.sslParameters = next.sslParameters.apply { endpointIdentificationAlgorithm = "HTTPS" }
        // Signalling messages are small, so each goes out at once rather than waiting to be
        // batched.
        next.tcpNoDelay = true
        // ViewerTimeouts: 15 s to open, and a peer silent for 31 s (three missed pings) ends the link.
        next.soTimeout = 31_000
        next.connect(InetSocketAddress(endpoint.host, endpoint.port.toInt()), 15_000)
        next.startHandshake()
        next.outputStream.write("SIGNAL $role\n".toByteArray(Charsets.UTF_8))
        next.outputStream.flush()
        val reader = LineReader(next.inputStream)
        // Any answer other than exactly "OK" ends the connect with an IOException.
        if (reader.readLine() != "OK") throw IOException("The relay rejected the connection.")
        scope.launch {
            try {
                // This loop only ends by an exception: end of stream, a read timeout after 31 s of
                // silence, or a closed socket. Each of them closes the link.
                while (true) incoming.send(String(reader.readMessage(), Charsets.UTF_8))
            } catch (e: Exception) {
                // close() also closes incoming, so readers of the channel see the link end.
                close()
            }
        }
        Unit
    }

    suspend fun send(message: String) {
        // Unlike post, a failure here reaches the caller and leaves the link open.
        withContext(dispatcher) { write(message) }
    }

    /** Sends without waiting; a failure closes the link. */
    fun post(message: String) {
        scope.launch {
            try {
                write(message)
            } catch (e: Exception) {
                close()
            }
        }
    }

    private suspend fun write(message: String) {
        val current = socket ?: throw IOException("The signalling link is not connected.")
        val bytes = message.toByteArray(Charsets.UTF_8)
        // The lock keeps each length prefix next to its own body when several coroutines write.
        // "hi" goes out as 00 00 00 02 68 69.
        writeLock.withLock {
            current.outputStream.write(ByteBuffer.allocate(4 + bytes.size).putInt(bytes.size).put(bytes).array())
            current.outputStream.flush()
        }
    }

    /**
     * Calling close() again does nothing more. Once job is cancelled, a later connect closes its
     * new socket and throws.
     */
    fun close() {
        incoming.close()
        runCatching { socket?.close() }
        job.cancel()
    }
}
