package app.data

import app.http.HttpClient
import app.ui.SuspendAction
import ffi.ApiRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Sends the core's request descriptors (method, path, optional JSON body) to the backend and
 * returns the answer's JSON text; an answer outside 2xx throws ApiException, an HttpError whose
 * code is the status. The credential (the device id or token the call site passes) goes as a
 * bearer value with the requests whose descriptor asks for it; a password in X-Session-Password.
 */
class Repository(private val http: HttpClient = HttpClient()) {
    /**
     * Authorization is sent only when the descriptor's flag is set and a credential is given;
     * otherwise the header is left off entirely.
     */
    suspend fun fetchJson(request: ApiRequest, credential: String?): String =
        send(request, "Authorization", if (request.flag && credential != null) "Bearer $credential" else null)

    /** One password candidate, sent in X-Session-Password; a wrong password comes back as 422. */
    suspend fun authorize(request: ApiRequest, password: String): String =
        send(request, "X-Session-Password", password)

    private suspend fun send(request: ApiRequest, header: String, value: String?): String =
        withContext(Dispatchers.IO) {
            // A status outside 2xx is not checked here; the reading step deals with it.
            val response = http.send(request.first, request.second, request.third, header, value)
            // SuspendAction kind 1 reads at most 1 MiB of the body and always closes the response.
            @Suppress("UNCHECKED_CAST")
            val read = m4.Bridge.block(SuspendAction(response, null, 1)) as suspend CoroutineScope.() -> Any?
            read() as String
        }
}
