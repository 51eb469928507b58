package app.relay

import app.http.HttpError
import com.tormevex.core.authorizePasswordRequests
import com.tormevex.core.parseSession
import kotlin.coroutines.cancellation.CancellationException

internal suspend fun LinkingViewModel.runEndpointRetryLoop(
    requests: SessionInfo,
    password: String,
    typed: TypedPassword,
) {
    try {
        val endpoints = authorizePasswordRequests(requests.json, password)
        // Endpoints are tried in order and the first one that authorizes wins.
        for ((index, endpoint) in endpoints.withIndex()) {
            val json = try {
                repository.authorize(endpoint, typed.password)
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
        // The password input and progress are cleared on success and on failure alike.
        passwordInput.value = ""
        state = state.copy(progress = null)
    }
}
