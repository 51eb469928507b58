package tasks

import app.data.Repository
import app.relay.HostTicket
import app.screen.ScreenSessionWork
import com.tormevex.android.R
import com.tormevex.android.session.ScreenHostService
import com.tormevex.core.TormevexMobileFfiKt
import ffi.SessionOffer
import host.HostErrorTask
import host.HostRequest
import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * Starts sharing for the ticket ScreenHostService took: accepts the request through the core's
 * request, whose answer holds the offer and the handshake address, then runs the session start
 * (ScreenSessionWork kind 2) for it. A failure before that stops the service as kind 2 does.
 */
class StartSessionLambda(
    private val ticket: HostTicket,
    private val service: ScreenHostService,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val request = try {
            request()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            @Suppress("UNCHECKED_CAST")
            withContext(Dispatchers.Main, HostErrorTask(service, e, null, 0) as suspend CoroutineScope.() -> Any?)
            return
        }
        val work = ScreenSessionWork(request, service, null, 2)
        // Hands over the work and this continuation; suspends unless the work completes at once.
        suspendCoroutineUninterceptedOrReturn<Any?> { f5.y_2.f(work, m4.Bridge.cont(it)) }
    }

    private suspend fun request(): HostRequest {
        // Without a device there is no token to accept with, so this fails with the
        // expired-request message.
        val device = ticket.credentials.device ?: throw IllegalStateException(service.getString(R.string.the_request_expired_accept_a_new_connection))
        val item = JSONObject(Repository().fetchJson(TormevexMobileFfiKt.acceptHostRequest(ticket.sessionId), device.token))
        // A missing key throws JSONException, which is handled above like any other failure.
        val offer = SessionOffer(item.getString("session_id"), item.getString("secret"), item.getInt("host_key"))
        return HostRequest(HostRequest.Ticket(offer, device.id, ticket), item.getString("address"))
    }
}
