package com.tormevex.core

import java.net.URI
import org.json.JSONObject

/**
 * The backend's answer to the host handshake: the request address and session it accepted. The
 * same JSON ({"address", "session_id", "secret", "relay"}) then builds the MobileHost.
 */
class HostAcceptance(val address: String, val sessionId: String)

fun decodeAcceptance(message: String): HostAcceptance {
    /**
     * org.json throws JSONException if the message is not JSON or lacks address or session_id.
     */
    val json = JSONObject(message)
    return HostAcceptance(json.getString("address"), json.getString("session_id"))
}

/** The address of an accepted host request, as the handshake client takes it (an http(s) URI). */
fun parseHostAddress(address: String): URI {
    val uri = URI(address)
    // The scheme check is case-sensitive, and a URI without a host, such as "http:x", is refused
    // too.
    require((uri.scheme == "https" || uri.scheme == "http") && uri.host != null) { "Invalid host address." }
    return uri
}
