package app.relay

import androidx.lifecycle.LiveHolder
import kotlinx.coroutines.CoroutineScope

// Suspends until the holder's job has finished.
internal fun awaitJob(holder: LiveHolder): suspend CoroutineScope.() -> Unit = {
    holder.job.join()
}

// Suspends until the holder's channel delivers its next element and returns it.
internal fun receiveMessage(holder: LiveHolder): suspend CoroutineScope.() -> String = {
    holder.channel.receive()
}
