package app.relay

import android.graphics.Bitmap
import app.data.DisplayEntry
import java.time.Instant
import presence.Presence
import session.IncomingRequest
import session.SessionInfo
import viewmodel.MainState
import viewmodel.MainState.PendingRequest

/*
 * The state under the names the Kotlin view-model files use: linkingCode = linkCode,
 * linkingCodeExpiresAt = linkCodeExpiresAt, linkingCodeError = linkMessage, linkingCodeLoading =
 * linking, statusMessage = status, verificationCode = sas, remoteFrame = frame, keyboardWarning =
 * inputWarning, errorMessage = message, isBusy = busy.
 */

val MainState.linkingCode: String? get() = linkCode
/**
 * These aliases only read; to change one, pass either name to copy. When both names are given
 * there, the alias wins: each alias parameter defaults to its own-name parameter, and only the
 * alias reaches the constructor.
 */
val MainState.linkingCodeExpiresAt: Instant? get() = linkCodeExpiresAt
val MainState.linkingCodeError: String? get() = linkMessage
/**
 * copy(linking = true) also gives linkingCodeLoading true, since that parameter defaults to the
 * new linking.
 */
val MainState.linkingCodeLoading: Boolean get() = linking
val MainState.statusMessage: String? get() = status
val MainState.verificationCode: String? get() = sas
val MainState.remoteFrame: Bitmap? get() = frame
val MainState.keyboardWarning: String? get() = inputWarning
/**
 * copy(message = "x") sets errorMessage too, because errorMessage defaults to the new message
 * unless it is passed itself.
 */
val MainState.errorMessage: String? get() = message
/**
 * busy has no alias parameter in copy, so isBusy changes only through busy. copy derives pendingId
 * from pendingRequest, so passing pendingRequest = null clears both.
 */
val MainState.isBusy: Boolean get() = busy

/** The request has ended in a session: the computer is shown. */
fun MainState.isCompleted(): Boolean = session?.loggedIn == true

/** The session's id under the name the event handler reads. */
val SessionInfo.id: String get() = sessionId

/** A copy of the session with how far it has come changed. */
fun SessionInfo.copy(
    state: String = this.state,
    checkPending: Boolean = this.checkPending,
    loggedIn: Boolean = this.loggedIn,
    label: String? = this.label,
    loading: Boolean = this.loading,
): SessionInfo = app.protocol.SessionInfo(sessionId, displayId, name, inputEnabled, state, deviceOs, checkPending, loggedIn, label, loading)

/**
 * A copy with the given fields changed, under either name of each; the state's own names come
 * first and each other name defaults to them. pendingRequest also sets pendingId.
 */
fun MainState.copy(
    loaded: Boolean = this.loaded,
    localId: String? = this.localId,
    plan: String? = this.plan,
    isLinked: Boolean? = this.isLinked,
    linkCode: String? = this.linkCode,
    linkCodeExpiresAt: Instant? = this.linkCodeExpiresAt,
    linking: Boolean = this.linking,
    linkMessage: String? = this.linkMessage,
    busy: Boolean = this.busy,
    session: SessionInfo? = this.session,
    message: String? = this.message,
    status: String? = this.status,
    sas: String? = this.sas,
    frame: Bitmap? = this.frame,
    displays: DisplayState? = this.displays,
    selectingDisplay: Boolean = this.selectingDisplay,
    cursor: Cursor? = this.cursor,
    inputReady: Boolean = this.inputReady,
    inputProblem: String? = this.inputProblem,
    inputWarning: String? = this.inputWarning,
    history: List<DisplayEntry> = this.history,
    statuses: Map<String, Presence> = this.statuses,
    historyMessage: String? = this.historyMessage,
    waking: Set<String> = this.waking,
    incoming: IncomingRequest? = this.incoming,
    captureTicket: CaptureTicket? = this.captureTicket,
    host: HostInfo = this.host,
    hideBusyIndicator: Boolean = this.hideBusyIndicator,
    pendingRequest: PendingRequest? = this.pendingRequest,
    progress: String? = this.progress,
    linkingCodeRefreshing: Boolean = this.linkingCodeRefreshing,
    remoteText: String? = this.remoteText,
    remoteTextShown: Boolean = this.remoteTextShown,
    inputAck: Any? = this.inputAck,
    inputPending: Boolean = this.inputPending,
    keyboardLayout: String? = this.keyboardLayout,
    linkingCode: String? = linkCode,
    linkingCodeExpiresAt: Instant? = linkCodeExpiresAt,
    linkingCodeError: String? = linkMessage,
    linkingCodeLoading: Boolean = linking,
    statusMessage: String? = status,
    verificationCode: String? = sas,
    remoteFrame: Bitmap? = frame,
    keyboardWarning: String? = inputWarning,
    errorMessage: String? = message,
): ConnectionState = ConnectionState(
    loaded, localId, plan, isLinked, linkingCode, linkingCodeExpiresAt, linkingCodeLoading, linkingCodeError, busy,
    session, pendingRequest?.id, errorMessage, statusMessage, verificationCode, remoteFrame, displays,
    selectingDisplay, cursor, inputReady, inputProblem, keyboardWarning, history, statuses, historyMessage, waking,
    incoming, captureTicket, host, hideBusyIndicator, pendingRequest, progress, linkingCodeRefreshing, remoteText,
    remoteTextShown, inputAck, inputPending, keyboardLayout,
)
