/*
 * Polls the server for the view model's pending request until it settles, times out, disappears or
 * the scope ends. Each pass checks the deadline, sometimes sends a heartbeat, then fetches and
 * applies the status. Cancellation propagates; any other exception goes to handleError.
 */
package app.relay

import android.os.SystemClock
import com.tormevex.android.R
import com.tormevex.core.devicePublicKey
import com.tormevex.core.heartbeatRequest
import com.tormevex.core.parseRequestStatus
import com.tormevex.core.statusRequest
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.isActive

internal class SendRequestTask(
  private val isRetry: Boolean,
  private val owner: LinkingViewModel,
) {
  suspend fun run(scope: CoroutineScope) {
    val model = owner
    val client = model.repository
    try {
      // On a retry the first pass queries at once; every later pass, busy ones included, waits two
      // seconds first.
      var skipDelay = isRetry
      var heartbeatTick = 0
      while (scope.isActive) {
        if (!skipDelay) delay(2_000)
        val request = model.currentState().pendingRequest?.takeIf { !it.isCancelled } ?: return
        // While busy, the pass is skipped before the deadline check, so a timeout is only noticed
        // once the state is free.
        if (model.currentState().isBusy) {
          skipDelay = false
          continue
        }
        val deadline = model.requestDeadline
        // On expiry the request is cleared; the timeout message and onTimeout apply only if the
        // state is not completed.
        if (deadline != null && SystemClock.elapsedRealtime() >= deadline) {
          model.activeRequest = null
          model.clearRequest()
          if (!model.currentState().isCompleted()) {
            model.setState(
              model.currentState().copy(
                errorMessage = model.context().getString(R.string.the_request_timed_out_you_can_try_again),
              ),
            )
            model.onTimeout()
          }
          return
        }
        val identity = model.identity ?: return
        val session = identity.relaySession ?: return
        // The counter starts at 0, so passes 0, 8, 16 and so on send a heartbeat, including the
        // first.
        val tick = heartbeatTick
        heartbeatTick = tick + 1
        // A heartbeat goes out on every eighth poll.
        if (tick % 8 == 0) {
          val heartbeat = client.fetchJson(heartbeatRequest(devicePublicKey(identity.keyPair)), session.token)
          // Stops here if cancelled during the network call, so a late reply is not applied.
          coroutineContext.ensureActive()
          model.handleHeartbeat(heartbeat, true)
        }
        skipDelay = false
        val response = client.fetchJson(statusRequest(request.id), session.token)
        coroutineContext.ensureActive()
        // The state may change during the call, so the reply is used only if the state is not busy
        // and the same request is still pending.
        if (!model.currentState().isBusy &&
          model.currentState().pendingRequest?.id == request.id
        ) {
          val status = parseRequestStatus(response)
          model.applyStatus(status, request.id, request.deviceName)
          if (model.currentState().pendingRequest?.status == "pending" || status.status != "pending") {
            model.onStatusReceived(status, response)
            if (!status.isCancelled && model.expectedRequestId == status.id) {
              // Keep the message shown before the request is cleared.
              val message = model.currentState().errorMessage
              model.activeRequest = null
              model.clearRequest()
              if (!model.currentState().isCompleted()) {
                model.setState(model.currentState().copy(errorMessage = message))
              }
              return
            }
          }
        }
      }
    } catch (error: CancellationException) {
      // A cancelled poll (Cancel, Refresh status) is no failure.
      throw error
    } catch (error: Exception) {
      // Any other failure, including from the server call, goes to handleError instead of ending
      // the coroutine.
      model.handleError(error)
    }
  }
}
