package host

import app.http.HttpResponse
import app.http.ResponseBody
import app.ui.SuspendAction
import java.net.HttpURLConnection
import java.net.URI
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The host handshake (androidx.lifecycle.a0_2 kind 6, x): after the request was accepted, asks its
 * address with the offer's secret as the bearer credential. The answer is the acceptance message, JSON
 * {"address", "session_id", "secret", "host_key", "relay"}; an answer outside 2xx throws
 * ApiException as every backend call does.
 */
object HostHandshake {
    suspend fun accept(address: URI, secret: String): String = withContext(Dispatchers.IO) {
        val connection = address.toURL().openConnection() as HttpURLConnection
        // Waits are bounded: 15 s to connect and 20 s to read, so a silent backend fails instead
        // of hanging.
        connection.connectTimeout = 15000
        connection.readTimeout = 20000
        connection.requestMethod = "POST"
        connection.setRequestProperty("Accept", "application/json")
        connection.setRequestProperty("Authorization", "Bearer $secret")
        val code = connection.responseCode
        // Status 400 and above reads the error stream, which can be null, hence the safe call
        // below.
        val stream = if (code >= 400) connection.errorStream else connection.inputStream
        @Suppress("UNCHECKED_CAST")
        val read = m4.Bridge.block(SuspendAction(HttpResponse(code, stream?.let { ResponseBody(it) }, connection), null, 1)) as suspend CoroutineScope.() -> Any?
        read() as String
    }
}
