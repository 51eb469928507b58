package app.relay

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import org.json.JSONObject

/**
 * Reads the viewer's signalling messages for the host. The target is up (target completes) once
 * the viewer's keys message has arrived; the end of the link ends the session.
 */
internal suspend fun runTarget(session: ScreenShareSession, relaySession: RelaySession, target: CompletableJob, ready: ReadySignal) {
    try {
        for (message in relaySession.incoming) {
            // A message that is not JSON, or has no type, reads as an empty type and is skipped
            // instead of ending the loop.
            val type = runCatching { JSONObject(message).optString("type") }.getOrDefault("")
            // Completing an already completed job has no effect, so repeated keys messages are
            // harmless.
            if (type == "keys") target.complete()
        }
    } finally {
        // Runs however the loop ends: the link closing, an exception, or cancellation.
        session.disconnect()
    }
}

/** Once the target is up, pings the viewer every 10 s while the signalling link lasts. */
internal suspend fun watchTarget(target: CompletableJob, relaySession: RelaySession, session: ScreenShareSession) {
    // No ping is sent before the viewer's keys message has arrived.
    target.join()
    // Stops when the caller is cancelled, the link's job ends or the session is stopped, checked
    // before each ping.
    while (currentCoroutineContext().isActive && relaySession.job.isActive && !session.stopped) {
        relaySession.send(session.host.pingMessage())
        delay(10_000)
    }
}
