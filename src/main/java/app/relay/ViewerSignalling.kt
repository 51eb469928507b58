package app.relay

import androidx.lifecycle.LiveHolder
import androidx.lifecycle.SignallingLink
import app.ffi.RelayEndpoint
import com.tormevex.core.MobileSessionCrypto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * The viewer's signalling link beside the relay stream: opens it (attached to the connection, so
 * closing one closes the other), sends the core's auth, request and keys messages, keeps them
 * going with pingLoop, and marks the connection as connecting once the computer's keys message
 * checks out (the core's receiveSignal answers its type). The keys messages carry each end's
 * session-crypto key; with the computer's, onCode gets the verification code both ends show.
 */
internal fun RelayConnection.startSignalling(endpoint: RelayEndpoint, crypto: MobileSessionCrypto, onCode: (String) -> Unit) {
    val link = SignallingLink(endpoint, Dispatchers.IO, ViewerTimeouts(), "viewer")
    // Set before launch, so the link is attached even while n is still opening it.
    attachment = link
    launch {
        link.n()
        link.p(mobileViewer.authMessage())
        link.p(mobileViewer.requestMessage())
        // The local session-crypto key rides in the core's keys message under public_key, the same
        // field read from the peer below.
        link.p(JSONObject(mobileViewer.keysMessage()).put("public_key", crypto.localPublicKey()).toString())
        val holder = LiveHolder(link.job) { link.p(it) }
        launch { pingLoop(this@startSignalling, holder)() }
        // The loop has no normal exit, so use closes crypto only when o or the core throws, or the
        // coroutine is cancelled.
        crypto.use {
            while (true) {
                val message = link.o()
                // Every message goes through receiveSignal first; anything not answered as keys is
                // dropped here.
                if (mobileViewer.receiveSignal(message) != "keys") continue
                connecting = true
                val peerKey = JSONObject(message).optString("public_key")
                // optString returns an empty string when public_key is absent, so such a keys
                // message sets connecting but installs no key and shows no code.
                if (peerKey.isNotEmpty()) {
                    crypto.installAuthenticatedPeerKey(peerKey)
                    onCode(crypto.verificationCode())
                }
            }
        }
    }
}
