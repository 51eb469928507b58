package support

import app.relay.DispatchLambda
import app.relay.RelayDispatchers
import app.relay.ViewerTimeouts
import app.relay.connectRelay
import app.screen.ScreenSessionWork
import com.tormevex.android.session.ScreenHostService
import ffi.SessionOffer
import host.HostConnection
import host.HostRequest
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The host session's main part, which ScreenSessionWork kind 2 runs in coroutineScope: the relay
 * link that carries this phone's frames to the viewer. Once the viewer is there the status becomes
 * "Sharing your screen" (DispatchLambda kind 1; no verification value is known here); when the
 * link ends the host and the encoder are released (kind 0). Beside it runs the status loop
 * (ScreenSessionWork kind 1) on a signalling link of its own: the host's request and keys every
 * 2 s until the relay link is up, then its pings. It never returns normally: the link's end throws.
 */
class HostSessionTask(
    private val connection: HostConnection,
    @Suppress("unused") private val handshake: androidx.lifecycle.a0_2,
    private val request: HostRequest,
    @Suppress("unused") private val offer: SessionOffer,
    private val service: ScreenHostService,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The status loop gets a signalling link of its own, apart from the relay link that
        // carries frames.
        val link = androidx.lifecycle.SignallingLink(connection.host.endpoint(), RelayDispatchers.io(), ViewerTimeouts(), "host")
        try {
            link.n()
            // Launched in this scope, so the status loop runs beside the relay link below.
            f5.y_2.r(scope, null, ScreenSessionWork(f5.LaunchedJob(connection.scope), link, connection, null, 1), 3)
            // Published on the main thread, where stopSession runs, so it never follows the ended status.
            val sharing = Runnable { if (!service.stopped) DispatchLambda(1, request.ticket.hostTicket, service).invoke(null) }
            // Posting keeps the sharing status on the main thread; the second callback does
            // nothing.
            scope.connectRelay(connection, { service.mainHandler.post(sharing) }, {})
        } finally {
            // Runs even when the link throws, so the signalling link always closes and the host
            // and encoder are released.
            link.f()
            DispatchLambda(0, connection.mobileHost, service).invoke(null)
        }
    }
}
