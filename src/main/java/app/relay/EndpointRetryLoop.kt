package app.relay

import app.http.HttpError
import com.tormevex.core.authorizePasswordRequests
import com.tormevex.core.parseSession
import kotlin.coroutines.cancellation.CancellationException

internal suspend fun LinkingViewModel.runEndpointRetryLoop(
    requests: SessionInfo,
    ticket: String,
    pair: RelayConfig,
) {
    try {
        val endpoints = authorizePasswordRequests(requests.json, ticket)
        // Endpoints are tried in order and the first one that authorizes wins.
        for ((index, endpoint) in endpoints.withIndex()) {
            val json = try {
                client.authorize(endpoint, pair.password)
            } catch (error: HttpError) {
                // A 422 moves on to the next endpoint; any other error, or one on the last endpoint, is final.
                if (error.code != 422 || index >= endpoints.lastIndex) throw error
                continue
            }
            val minted = parseSession(json)
            LinkingViewModel.loadScreen(this, minted, requests.json)
            // Returning still runs the finally block.
            return
        }
    } catch (error: CancellationException) {
        throw error
    } catch (error: Exception) {
        onError(error)
    } finally {
        // The ticket input and progress are cleared on success and on failure alike.
        ticketInput.value = ""
        state = state.copy(progress = null)
    }
}
