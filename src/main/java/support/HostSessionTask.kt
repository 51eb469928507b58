package support

import app.relay.DispatchLambda
import app.relay.connectRelay
import com.tormevex.android.session.ScreenHostService
import ffi.SessionOffer
import host.HostConnection
import host.HostRequest
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The host session's main part, which ScreenSessionWork kind 2 runs in coroutineScope: the relay
 * link that carries this phone's frames to the viewer. Once the viewer is there the status becomes
 * "Sharing your screen" with the verification value (DispatchLambda kind 1); when the link ends the
 * host and the encoder are released (kind 0). It never returns normally: the link's end throws.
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
        try {
            scope.connectRelay(connection, { sas -> DispatchLambda(1, request.ticket.hostTicket, service).invoke(sas) }, {})
        } finally {
            DispatchLambda(0, connection.mobileHost, service).invoke(null)
        }
    }
}
