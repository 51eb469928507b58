package tasks

import app.data.Repository
import app.relay.HostInfo
import app.relay.HostTicket
import app.relay.ScreenShareSession
import app.relay.TicketStore
import app.relay.connectRelay
import com.tormevex.android.R
import com.tormevex.android.session.ScreenHostService
import com.tormevex.core.MobileHost
import com.tormevex.core.MobileScreenEncoder
import com.tormevex.core.TormevexMobileFfiKt
import host.HostErrorTask
import host.HostEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException

/**
 * Starts sharing for an accepted ticket: accepts the request at the backend, builds the core's
 * host from the acceptance, connects to the relay and starts the capture once the viewer is
 * there. Any failure other than cancellation stops the service with the error's message.
 */
class StartSessionLambda(
    private val ticket: HostTicket,
    private val service: ScreenHostService,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val device = ticket.credentials.device ?: throw IllegalStateException("This device is not registered.")
            val acceptance = Repository().fetchJson(TormevexMobileFfiKt.acceptHostRequest(ticket.sessionId), device.token)
            val host = MobileHost(acceptance, ticket.sessionId, device.keyVersion, device.id)
            val session = ScreenShareSession(host, service.resources.configuration.smallestScreenWidthDp >= 600)
            service.sessionConnection = session
            // The service may have stopped while the request was being accepted.
            if (service.stopped) {
                session.disconnect()
                host.destroy()
                return
            }
            service.viewer = MobileScreenEncoder()
            scope.connectRelay(
                session,
                {
                    TicketStore.ticketDefaults.g(null, HostInfo(ticket.sessionId, service.getString(R.string.sharing_your_screen), null))
                },
                { service.mainHandler.post(HostEvent(0, host, service)) },
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            @Suppress("UNCHECKED_CAST")
            val stop = HostErrorTask(service, e, null, 0) as suspend CoroutineScope.() -> Any?
            withContext(Dispatchers.Main, stop)
        }
    }
}
