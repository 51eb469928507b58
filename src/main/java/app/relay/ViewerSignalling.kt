package app.relay

import androidx.lifecycle.LiveHolder
import androidx.lifecycle.q0_2
import app.ffi.RelayEndpoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The viewer's signalling link beside the relay stream: opens it (attached to the connection, so
 * closing one closes the other), sends the core's auth, request and keys messages, keeps them
 * going with pingLoop, and marks the connection as connecting once the computer's keys message
 * checks out (the core's receiveSignal answers its type).
 */
internal fun RelayConnection.startSignalling(endpoint: RelayEndpoint) {
    val link = q0_2(endpoint, Dispatchers.IO, ViewerTimeouts(), "viewer")
    attachment = link
    launch {
        link.n()
        link.p(mobileViewer.authMessage())
        link.p(mobileViewer.requestMessage())
        link.p(mobileViewer.keysMessage())
        val holder = LiveHolder(link.job) { link.p(it) }
        launch { pingLoop(this@startSignalling, holder)() }
        while (true) {
            if (mobileViewer.receiveSignal(link.o()) == "keys") connecting = true
        }
    }
}
