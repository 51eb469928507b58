/*
 * Two extension functions on LinkingViewModel build suspend lambdas: one fetches, checks and
 * publishes a device linking code, and one applies events from a remote session. Both capture an
 * id at creation and compare it after each suspension with a shared counter (linkingRequestId or
 * sessionGeneration), so work that has been superseded writes nothing. All results go through
 * state() and setState copies. The event handler also reads and writes fields shared with the rest
 * of the view model, such as verificationDeadline, deferredFrame, channelStarted and
 * announcedSessionId.
 */
package app.relay

import android.os.SystemClock
import androidx.lifecycle.viewModelScope
import com.tormevex.android.R
import com.tormevex.core.devicePairingCodeRequest
import com.tormevex.core.deviceProfileRequest
import com.tormevex.core.parseLinkingCode
import java.time.Instant
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import model.Session

/**
 * Requests, verifies and publishes a device linking code.
 * Results of a request that is no longer the current one are dropped.
 */
internal fun LinkingViewModel.linkingCodeTask(
  requestId: Int,
  regenerate: Boolean,
): suspend CoroutineScope.() -> Unit = task@{
  try {
    val identity = loadDeviceIdentity()
    // Repeated after every suspending call, because the counter or linkingEnabled can change while
    // the task is suspended.
    if (requestId != linkingRequestId || !linkingEnabled) return@task
    val response = repository.fetchJson(deviceProfileRequest(), identity.deviceId)
    if (requestId != linkingRequestId || !linkingEnabled) return@task
    if (!verifyLinking(response, true)) {
      error(context().getString(R.string.could_not_verify_device_linking))
    }
    // An isLinked of null counts as not linked, so only a confirmed link skips the pairing code
    // request.
    if (state().isLinked == true || requestId != linkingRequestId || !linkingEnabled) return@task
    val codeResponse = repository.fetchJson(devicePairingCodeRequest(regenerate), identity.deviceId)
    // Cancellation during the pairing code call must end the task here, before the shared request
    // id is read and state is written.
    currentCoroutineContext().ensureActive()
    if (requestId != linkingRequestId || !linkingEnabled) return@task
    val linkingCode = parseLinkingCode(codeResponse)
    val code = linkingCode.code
    val expiresAt = linkingCode.expiresAt
    if (code == null || expiresAt == null) {
      error(context().getString(R.string.the_code_is_unavailable_during_an_outgoing_session_end))
    }
    // A timestamp that does not parse becomes null and gets the same expired message. An expiresAt
    // equal to the current instant also fails, because isAfter is strict.
    val instant = runCatching { Instant.parse(expiresAt) }.getOrNull()
    if (instant == null || !instant.isAfter(Instant.now())) {
      error(context().getString(R.string.the_code_expired_get_a_new_code))
    }
    setState(state().copy(linkingCode = code, linkingCodeExpiresAt = instant))
  } catch (e: CancellationException) {
    throw e
  } catch (e: Exception) {
    if (requestId == linkingRequestId && linkingEnabled) {
      // error() throws with the resource text as its message, so that text is shown. The fallback
      // covers exceptions without a message.
      val message = e.message ?: context().getString(R.string.could_not_get_a_linking_code)
      setState(state().copy(linkingCodeError = message))
    }
  } finally {
    // Runs on every exit, including early returns and cancellation, so the loading and refreshing
    // flags never stay set; a superseded request leaves them to the current one.
    if (requestId == linkingRequestId) setState(state().copy(linkingCodeLoading = false, linkingCodeRefreshing = false))
  }
}

/** Applies events of the given session while it is still the active one. */
internal fun LinkingViewModel.sessionEventHandler(
  requestId: Int,
  session: Session,
  showCode: Boolean,
): suspend (SessionEvent) -> Unit = handler@{ event ->
  if (requestId != sessionGeneration) return@handler
  val sessionId = session.id
  // A matching generation is not enough: events for a session that is no longer in state are
  // dropped.
  if (state().session?.id != sessionId) return@handler
  when (event) {
    is StatusMessage -> {
      setState(state().copy(statusMessage = event.text))
    }
    is VerificationCodeShown -> {
      val now = SystemClock.elapsedRealtime()
      val deadline = verificationDeadline.expiresAt
      // Once the deadline has passed, later codes are ignored, and nothing here clears expiresAt.
      if (deadline != null && now >= deadline) return@handler
      setState(state().copy(verificationCode = if (showCode) event.code else null))
      // With showCode false the stored code is null, so no timer starts.
      if (state().verificationCode != null) {
        val timer = verificationDeadline
        val startedAt = SystemClock.elapsedRealtime()
        // The deadline is set only once. For example, a code shown at 5000 ms sets 15000. A code
        // at 12000 keeps 15000, and any code at 15000 or later returns at the check above.
        if (timer.expiresAt != null) return@handler
        // Deadline 10 s after the code was first shown
        timer.expiresAt = startedAt + 10000
        // The launched job holds this timer object, not whatever the field holds later.
        val expiringTimer = verificationDeadline
        verificationTimerJob = viewModelScope.launch { expireVerificationCode(expiringTimer) }
      }
    }
    SecureChannelConnected -> {
      pendingHandshake = null
      setState(state().copy(statusMessage = context().getString(R.string.secure_channel_connected)))
    }
    is FrameReceived -> {
      // The channel and any pending command start on the first frame that has a pairing identity.
      // If the identity is null, the next frame tries again.
      if (!channelStarted) {
        val identity = pairing?.identity
        if (identity != null) {
          channelStarted = true
          // A failure while reading the pending command is treated as no command.
          val command = runCatching { coreSession?.pendingCommand() }.getOrNull()
          if (command != null) {
            commandJob = viewModelScope.launch { sendCommand(command, identity) }
          }
          channelJob = viewModelScope.launch { runChannel(session, identity, requestId) }
        }
      }
      // While a verification code is shown, the frame is kept for later
      if (state().verificationCode != null) {
        deferredFrame = event.frame
      } else {
        showFrame(event.frame)
      }
      // The computer is added to the saved list once per session id.
      if (announcedSessionId != sessionId) {
        announcedSessionId = sessionId
        updateSavedComputers { saved -> addComputer(saved, session) }
      }
    }
    RemoteViewReset -> {
      deferredFrame = null
      setState(state().copy(remoteFrame = null, remoteText = null, remoteTextShown = false))
    }
    is InputAcknowledged -> {
      val ack = event.ack
      if (ack.isFinished()) {
        val pending = pendingInput
        // Only a finished ack whose requestId equals the pending input's d clears it. Other acks
        // leave inputPending true.
        if (pending != null && pending.d == ack.requestId) {
          pendingInput = null
        }
      }
      setState(state().copy(inputAck = event.ack, inputPending = pendingInput != null))
    }
    is RemoteTextReceived -> {
      setState(state().copy(remoteText = event.text))
    }
    is ComputerInfoReceived -> {
      // The name is decoded once. The generation is checked again after the Default dispatcher
      // returns, because the session may have changed meanwhile.
      if (computerName != null) return@handler
      val name = withContext(Dispatchers.Default) { event.decodeName() }
      if (requestId != sessionGeneration || name == null) return@handler
      computerName = name
      // A rename happens only after this session's computer has been added, at its first frame.
      if (announcedSessionId != session.id) return@handler
      updateSavedComputers { saved -> renameComputer(saved, session, name) }
    }
    is KeyboardLayoutReceived -> {
      setState(state().copy(keyboardLayout = event.layout))
    }
    is KeyNotRecognized -> {
      setState(
        state().copy(
          keyboardWarning = "The computer did not recognize the key. Other controls are still available."
        )
      )
    }
    RemoteClosed -> {
      setConnected(false)
      setState(state().copy(statusMessage = context().getString(R.string.the_computer_closed_the_connection)))
    }
    is ConnectionStopped -> {
      setConnected(false)
      // Unlike RemoteClosed, this records the stopped session id and reports the reason.
      stoppedSessionId = sessionId
      setState(state().copy(statusMessage = context().getString(R.string.connection_stopped)))
      reportStop(event.reason)
    }
  }
}
