package app.relay

import android.graphics.Bitmap

/**
 * What happens in the current viewer session, as the view model applies it
 * (sessionEventHandler). Most are the relay connection's StateUpdates under the session's names
 * (see toSessionEvent); the computer's name comes from the session record the backend returns.
 */
sealed interface SessionEvent

class StatusMessage(val text: String) : SessionEvent

/** A code both ends show so the user can compare them. */
class VerificationCodeShown(val code: String) : SessionEvent

/** The relay accepted the connection (StateUpdate.Connected). */
object SecureChannelConnected : SessionEvent

class FrameReceived(val frame: Bitmap) : SessionEvent

/** The computer restarted its video (StateUpdate.VideoReset). */
object RemoteViewReset : SessionEvent

/** The computer's answer to an input request. */
class InputAck(val requestId: Any?, private val finished: Boolean) {
    fun isFinished(): Boolean = finished
}

class InputAcknowledged(val ack: InputAck) : SessionEvent

class RemoteTextReceived(val text: String) : SessionEvent

/** The computer's name as the backend's session record gives it. */
class ComputerInfoReceived(private val name: String?) : SessionEvent {
    /**
     * A null, empty or blank name gives null; "  Desk  " gives "Desk".
     */
    fun decodeName(): String? = name?.trim()?.takeIf { it.isNotEmpty() }
}

class KeyboardLayoutReceived(val layout: String) : SessionEvent

/** The computer did not know a key (StateUpdate.LoginKeyUnsupported, InputWarningResult). */
class KeyNotRecognized : SessionEvent

/** The connection ended without an error: the computer closed it. */
object RemoteClosed : SessionEvent

/** The connection failed (FailedResult). */
class ConnectionStopped(val reason: Exception) : SessionEvent

/**
 * This update under the session's name, or null for the updates the view model applies itself
 * (cursor, displays, wallpaper bytes, rejected input).
 */
fun StateUpdate.toSessionEvent(): SessionEvent? = when (this) {
    is StatusResult -> StatusMessage(text)
    is FrameResult -> FrameReceived(bitmap)
    is InputWarningResult -> KeyNotRecognized()
    is FailedResult -> ConnectionStopped(error)
    // VideoReset and Connected are matched by equality, not by type, so each has to stay a single
    // instance.
    StateUpdate.VideoReset -> RemoteViewReset
    // Any other update gives null and is left to the view model.
    StateUpdate.Connected -> SecureChannelConnected
    else -> null
}
