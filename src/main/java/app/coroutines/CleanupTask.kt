package app.coroutines

import app.data.Repository
import app.relay.HostTicket
import com.tormevex.core.TormevexMobileFfiKt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException

/**
 * Two coroutine blocks under one name. Kind 7 runs after a host session stopped: it tells the
 * backend the accepted request has ended (a failure is ignored, the session is over either way).
 * Kind 16 cancels the job it replaces and waits for it to finish.
 */
class CleanupTask(
    private val first: Any?,
    @Suppress("unused") private val second: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Builds the kind 7 form, with no second value.
     */
    constructor(ticket: HostTicket, completion: Continuation<*>?, kind: Int) : this(ticket, null, completion, kind)

    override suspend fun invoke(scope: CoroutineScope) {
        // Every kind other than 7 takes the cancel path, not only 16.
        if (kind == 7) {
            val ticket = first as HostTicket
            // Without a device token the backend call cannot be made, so the cleanup is skipped.
            val token = ticket.credentials.device?.token ?: return
            try {
                Repository().fetchJson(TormevexMobileFfiKt.endHostRequest(ticket.sessionId), token)
            } catch (e: CancellationException) {
                // Cancellation has to propagate so the scope can end; only other failures are
                // swallowed.
                throw e
            } catch (e: Exception) {
            }
        } else {
            (first as? Job)?.cancelAndJoin()
        }
    }
}
