package androidx.lifecycle

import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel

/**
 * The viewer's signalling link: messages set here go to the computer through sink, messages from
 * the computer arrive on channel, and job ends when the link closes.
 */
class LiveHolder(val job: Job, private val sink: (String) -> Unit) {
    /**
     * Unlimited capacity, so sending into it never suspends and never drops a message.
     */
    val channel = Channel<String>(Channel.UNLIMITED)

    fun setValue(value: String) {
        // Goes straight to sink; channel is not touched.
        sink(value)
    }
}
