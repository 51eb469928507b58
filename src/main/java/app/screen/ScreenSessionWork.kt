package app.screen

import android.graphics.Rect
import android.view.ScrollCaptureSession
import android.view.textclassifier.TextClassifier
import com.tormevex.android.R
import com.tormevex.android.session.ScreenHostService
import com.tormevex.core.MobileHost
import com.tormevex.core.MobileScreenEncoder
import com.tormevex.core.RustBuffer
import com.tormevex.core.RustBufferHelper
import com.tormevex.core.UniffiRustCallStatus
import com.tormevex.core.checkCallStatus
import com.tormevex.core.decodeAcceptance
import com.tormevex.core.parseHostAddress
import app.ffi.UniffiLibProvider
import ffi.CallStatusHandlers
import ffi.SessionOffer
import host.HostConnection
import host.HostErrorTask
import host.HostEvent
import host.HostRequest
import support.HostSessionTask
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import java.util.function.Consumer

/**
 * Several coroutine bodies sharing one class: [kind] selects the body and [label] is the
 * point at which that body resumes.
 */
class ScreenSessionWork : o4.j_2, v4.e_2 {
    @JvmField
    var label: Int = 0

    @JvmField
    val kind: Int

    @JvmField
    val third: Any?

    @JvmField
    val fourth: Any?

    @JvmField
    var first: Any? = null

    @JvmField
    var second: Any? = null

    /**
     * This constructor always builds kind 8 and keeps the block in fourth.
     */
    constructor(textService: j0.p_2, block: v4.e_2, completion: m4.c_2?) : super(2, completion) {
        kind = 8
        third = textService
        fourth = block as o4.j_2
    }

    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, completion: m4.c_2?, kind: Int) : super(2, completion) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    constructor(second: Any?, third: Any?, fourth: Any?, completion: m4.c_2?, kind: Int) : super(2, completion) {
        this.kind = kind
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    constructor(third: Any?, fourth: Any?, completion: m4.c_2?, kind: Int) : super(2, completion) {
        this.kind = kind
        this.third = third
        this.fourth = fourth
    }

    /**
     * This constructor always builds kind 0: the mapper goes in second, the shared slot in third
     * and the block in fourth.
     */
    constructor(mapper: v4.c_2, reference: AtomicReference<*>, block: v4.e_2, completion: m4.c_2?) : super(2, completion) {
        kind = 0
        second = mapper as w4.l_2
        third = reference
        fourth = block
    }

    /**
     * Kinds 5 and 10 report a suspension whatever their body returns. Body 5 ends only by
     * throwing, and body 10 only leaves its loop on a suspension, so neither produces a normal
     * result.
     */
    override fun d(p1: Any?, p2: Any?): Any? {
        when (kind) {
            5 -> {
                (m(p1 as a2.g1_2, p2 as m4.c_2) as ScreenSessionWork).o(i4.o_2.a)
                return n4.a_2.COROUTINE_SUSPENDED
            }
            6 -> return (m(p1 as i5.w_2, p2 as m4.c_2) as ScreenSessionWork).o(i4.o_2.a)
            10 -> {
                (m(p1 as f5.v_2, p2 as m4.c_2) as ScreenSessionWork).o(i4.o_2.a)
                return n4.a_2.COROUTINE_SUSPENDED
            }
            else -> return (m(p1 as f5.v_2, p2 as m4.c_2) as ScreenSessionWork).o(i4.o_2.a)
        }
    }

    /**
     * Each invocation builds a fresh instance so label starts at 0. Kinds 0, 1, 5, 6, 10 and 11
     * take the incoming value into first; the other kinds ignore it and copy their stored fields.
     */
    override fun m(value: Any?, completion: m4.c_2): m4.c_2 {
        when (kind) {
            0 -> {
                val work = ScreenSessionWork(second as w4.l_2 as v4.c_2, third as AtomicReference<*>, fourth as v4.e_2, completion)
                work.first = value
                return work
            }
            1 -> {
                val work = ScreenSessionWork(second as f5.m_2, third as androidx.lifecycle.SignallingLink, fourth as HostConnection, completion, 1)
                work.first = value
                return work
            }
            2 -> return ScreenSessionWork(third as HostRequest, fourth as ScreenHostService, completion, 2)
            3 -> return ScreenSessionWork(first as g2.d_2, second as ScrollCaptureSession, third as Rect, fourth as Consumer<*>, completion, 3)
            4 -> return ScreenSessionWork(first as v.b_2, second as f4.x_2, third as o0.a1_2<*>, fourth as o0.a1_2<*>, completion, 4)
            5 -> {
                val work = ScreenSessionWork(second as v4.c_2, third as h0.b_2, fourth as h0.k_2, completion, 5)
                work.first = value
                return work
            }
            6 -> {
                val work = ScreenSessionWork(second as i5.e_2, third as i5.e0_2, fourth, completion, 6)
                work.first = value
                return work
            }
            7 -> return ScreenSessionWork(first as i5.b0_2, second as i5.e_2, third as i5.e0_2, fourth, completion, 7)
            8 -> return ScreenSessionWork(third as j0.p_2, fourth as o4.j_2 as v4.e_2, completion)
            9 -> return ScreenSessionWork(first, second as m.c_2, third as o0.a1_2<*>, fourth as o0.a1_2<*>, completion, 9)
            10 -> {
                val work = ScreenSessionWork(third as o0.a1_2<*>, fourth as m.d0_2, completion, 10)
                work.first = value
                return work
            }
            else -> {
                val work = ScreenSessionWork(second as q.g_2, third as q.d2_2, fourth as q.c_2, completion, 11)
                work.first = value
                return work
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun o(result: Any?): Any? {
        when (kind) {
            0 -> {
                val current = third as AtomicReference<a1.w_2?>
                val suspended = n4.a_2.COROUTINE_SUSPENDED
                val step = label
                val running: a1.w_2
                when (step) {
                    0 -> {
                        w5.d_2.T(result)
                        val scope = first as f5.v_2
                        running = a1.w_2(f5.y_2.l(scope.k()), (second as w4.l_2 as v4.c_2).e(scope))
                        // Swapping in the new run before touching the old one means at most one
                        // run is registered at a time. Any earlier run still found here must end
                        // before this block is called.
                        val previous = current.getAndSet(running)
                        if (previous != null) {
                            val previousJob = previous.a
                            first = running
                            label = 1
                            // The earlier run is cancelled and awaited before this one starts.
                            if (f5.y_2.e(previousJob, this) === suspended) {
                                return suspended
                            }
                        }
                    }
                    1 -> {
                        running = first as a1.w_2
                        w5.d_2.T(result)
                    }
                    2 -> running = first as a1.w_2
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val blockResult: Any? = try {
                    if (step == 2) {
                        w5.d_2.T(result)
                        result
                    } else {
                        val block = fourth as v4.e_2
                        val input = running.b
                        first = running
                        label = 2
                        val outcome = block.d(input, this)
                        if (outcome === suspended) {
                            return suspended
                        }
                        outcome
                    }
                } catch (e: Throwable) {
                    // Clears the shared slot only while it still holds this run, on failure as
                    // well as on success. A newer run that has already replaced it keeps its
                    // entry, so finishing an older run never erases a later one.
                    while (!current.compareAndSet(running, null) && current.get() === running) {
                    }
                    throw e
                }
                while (!current.compareAndSet(running, null) && current.get() === running) {
                }
                return blockResult
            }
            1 -> {
                val mobileHost = (fourth as HostConnection).mobileHost
                val signalling = third as androidx.lifecycle.SignallingLink
                val scope = first as f5.v_2
                val suspended = n4.a_2.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        w5.d_2.T(result)
                        // If the scope is already inactive, nothing is posted at all. Otherwise a
                        // first poll happens only after the initial two-second delay.
                        if (!f5.y_2.p(scope)) {
                            return i4.o_2.a
                        }
                        first = scope
                        label = 1
                        if (f5.y_2.g(2000L, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> w5.d_2.T(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Polls every two seconds while the scope stays active.
                while (true) {
                    // One branch publishes the request message and then the keys message, while
                    // the other publishes a single ping message fetched from the native host.
                    if (!(second as f5.m_2).S()) {
                        signalling.p(mobileHost.requestMessage())
                        signalling.p(mobileHost.keysMessage())
                    } else {
                        val cleanable = mobileHost.cleanable
                        val callCounter = mobileHost.callCounter
                        var count: Long
                        do {
                            count = callCounter.get()
                            // A count of zero means the host was already released, and
                            // Long.MAX_VALUE would overflow on increment. Both throw instead of
                            // taking a reference, and the loop retries only when another thread
                            // changed the count in between.
                            if (count == 0L) {
                                throw IllegalStateException(MobileHost::class.java.simpleName + " object has already been destroyed")
                            }
                            if (count == Long.MAX_VALUE) {
                                throw IllegalStateException(MobileHost::class.java.simpleName + " call counter would overflow")
                            }
                        } while (!callCounter.compareAndSet(count, 1L + count))
                        val value: RustBuffer.ByValue = try {
                            val pointer = mobileHost.clonePointer()
                            val errorHandler = CallStatusHandlers.DEFAULT
                            val status = UniffiRustCallStatus()
                            val buffer = UniffiLibProvider.get()
                                .uniffi_tormevex_mobile_ffi_fn_method_mobilehost_ping_message(pointer, status)
                            checkCallStatus(errorHandler, status)
                            buffer
                        } finally {
                            // The counter was raised before the call. Lowering it to zero here
                            // means this was the last holder, so cleanup runs once the native call
                            // has returned rather than during it.
                            if (callCounter.decrementAndGet() == 0L) {
                                cleanable.clean()
                            }
                        }
                        val message: String = try {
                            // The whole buffer is copied into a heap array first. For example, a
                            // len of 12 yields a 12-byte array, which is then decoded into the
                            // message.
                            val bytes = ByteArray(value.len.toInt())
                            val buffer = value.asByteBuffer()!!
                            buffer.get(bytes)
                            String(bytes, e5.a_2.a)
                        } finally {
                            // The native buffer is freed even when copying or decoding its bytes
                            // throws. After this the buffer must not be read again.
                            RustBufferHelper.free(value)
                        }
                        signalling.p(message)
                    }
                    if (!f5.y_2.p(scope)) {
                        break
                    }
                    first = scope
                    label = 1
                    if (f5.y_2.g(2000L, this) === suspended) {
                        return suspended
                    }
                }
                return i4.o_2.a
            }
            2 -> {
                val done = i4.o_2.a
                val suspended = n4.a_2.COROUTINE_SUSPENDED
                when (label) {
                    0 -> w5.d_2.T(result)
                    1, 2 -> {
                    }
                    3 -> {
                        w5.d_2.T(result)
                        return done
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val failure: Exception = try {
                    if (label != 2) {
                        val handshake: androidx.lifecycle.a0_2
                        val offer: SessionOffer
                        val response: Any?
                        if (label == 1) {
                            handshake = second as androidx.lifecycle.a0_2
                            offer = first as SessionOffer
                            w5.d_2.T(result)
                            response = result
                        } else {
                            val request = third as HostRequest
                            // The request must carry an offer; a null offer throws here and is
                            // reported as a failure.
                            offer = request.ticket.offer!!
                            handshake = androidx.lifecycle.a0_2(6)
                            val address = parseHostAddress(request.address)
                            val secret = offer.secret
                            first = offer
                            second = handshake
                            label = 1
                            response = handshake.x(address, secret, this)
                            if (response === suspended) {
                                return suspended
                            }
                        }
                        val message = response as String
                        f5.y_2.h(g())
                        val acceptance = decodeAcceptance(message)
                        val request = third as HostRequest
                        // Both the address and the session id must match what was requested. A
                        // mismatch is thrown with a localized message and then reported through
                        // the error task below.
                        val matches = acceptance.address == request.address && acceptance.sessionId == offer.sessionId
                        val service = fourth as ScreenHostService
                        if (!matches) {
                            val text = service.getString(R.string.the_server_response_does_not_match_the_accepted_request)
                            throw IllegalStateException(text)
                        }
                        val mobileHost = MobileHost(message, offer.sessionId, offer.hostKey, request.ticket.hostId)
                        val connection = HostConnection(
                            mobileHost,
                            service.resources.configuration.smallestScreenWidthDp >= 600
                        )
                        service.sessionConnection = connection
                        // The service may already be gone by the time the handshake completes.
                        if (service.stopped) {
                            connection.close()
                            mobileHost.destroy()
                            return done
                        }
                        service.encoder = MobileScreenEncoder()
                        service.mainHandler.post(HostEvent(0, mobileHost, service))
                        val session = HostSessionTask(connection, handshake, request, offer, service, null, 3)
                        // References to the offer and handshake are dropped before the long
                        // suspension so the suspended frame does not hold them.
                        first = null
                        second = null
                        label = 2
                        if (f5.y_2.f(session, this) === suspended) {
                            return suspended
                        }
                    } else {
                        w5.d_2.T(result)
                    }
                    // The session returning is never a normal end for this body. The throw sends
                    // it through the same handlers as any other failure.
                    throw a4.c_2()
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    e
                }
                val errorTask = HostErrorTask(fourth as ScreenHostService, failure, null, 0)
                // The stored fields are cleared before the error task runs, so the failed attempt
                // holds no references while it is suspended.
                first = null
                second = null
                label = 3
                if (f5.y_2.y(k5.o_2.a, errorTask, this) === suspended) {
                    return suspended
                }
                return done
            }
            3 -> {
                val suspended = n4.a_2.COROUTINE_SUSPENDED
                val outcome: Any?
                when (label) {
                    0 -> {
                        w5.d_2.T(result)
                        val capture = first as g2.d_2
                        val session = second as ScrollCaptureSession
                        val rect = third as Rect
                        val bounds = w2.k_2(rect.left, rect.top, rect.right, rect.bottom)
                        label = 1
                        outcome = g2.d_2.a(capture, session, bounds, this)
                        if (outcome === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        w5.d_2.T(result)
                        outcome = result
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // The consumer receives the converted result only after the suspending capture
                // finishes.
                val captured = outcome as w2.k_2
                (fourth as Consumer<Any?>).accept(h1.e0_2.s(captured))
                return i4.o_2.a
            }
            4 -> {
                val suspended = n4.a_2.COROUTINE_SUSPENDED
                val step = label
                when (step) {
                    0 -> {
                        w5.d_2.T(result)
                        // Nothing runs unless third is true and fourth is false. Otherwise, after
                        // a 350 ms delay, the two calls run in order.
                        if (!((third as o0.a1_2<*>).value as Boolean) || (fourth as o0.a1_2<*>).value as Boolean) {
                            return i4.o_2.a
                        }
                        label = 1
                        if (f5.y_2.g(350L, this) === suspended) {
                            return suspended
                        }
                    }
                    1, 2 -> w5.d_2.T(result)
                    3 -> {
                        w5.d_2.T(result)
                        return i4.o_2.a
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                if (step != 2) {
                    val animatable = first as v.b_2
                    label = 2
                    if (animatable.a(null, this) === suspended) {
                        return suspended
                    }
                }
                val target = second as f4.x_2
                label = 3
                if (target.v(this) === suspended) {
                    return suspended
                }
                return i4.o_2.a
            }
            5 -> {
                val suspended = n4.a_2.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        w5.d_2.T(result)
                        val pointerScope = first as a2.g1_2
                        val task = f4.u0_2(pointerScope, second as v4.c_2, third as h0.b_2, fourth as h0.k_2, null, 2)
                        label = 1
                        if (f5.y_2.f(task, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> w5.d_2.T(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                throw a4.c_2()
            }
            6 -> {
                val shared = third as i5.e0_2
                val suspended = n4.a_2.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        w5.d_2.T(result)
                        // Command ordinal 0 collects upstream into the shared flow, and ordinal 1
                        // does nothing. Ordinal 2 resets to the initial value, which is refused
                        // when no initial value was given.
                        when ((first as i5.w_2).ordinal) {
                            0 -> {
                                val upstream = second as i5.e_2
                                label = 1
                                if (upstream.i(shared, this) === suspended) {
                                    return suspended
                                }
                            }
                            1 -> {
                            }
                            2 -> {
                                val initial = fourth
                                if (initial === i5.u_2.a) {
                                    throw UnsupportedOperationException("MutableStateFlow.resetReplayCache is not supported")
                                }
                                shared.g(null, initial)
                            }
                            else -> throw a4.c_2()
                        }
                    }
                    1 -> w5.d_2.T(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return i4.o_2.a
            }
            7 -> {
                val done = i4.o_2.a
                val upstream = second as i5.e_2
                val shared = third as i5.e0_2
                val suspended = n4.a_2.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        w5.d_2.T(result)
                        val started = first as i5.b0_2
                        // The first strategy collects upstream at once and the second waits for
                        // the first subscriber before collecting. Any other strategy drives the
                        // work from its commands, running each one through body 6.
                        if (started === i5.x_2.a) {
                            label = 1
                            if (upstream.i(shared, this) === suspended) {
                                return suspended
                            }
                            return done
                        }
                        if (started !== i5.x_2.b) {
                            val subscriptionCount = shared.f()
                            val command = i5.z_2(started, null)
                            val commands = j5.k_2(command, subscriptionCount, m4.i_2.d, -2, h5.a_2.SUSPEND)
                            val distinct = i5.u_2.d(i5.u_2.d(a2.n3(6, commands, i5.a0_2(2, null, 0))))
                            val onCommand = ScreenSessionWork(upstream, shared, fourth, null, 6)
                            label = 4
                            val handler = i5.j_2(onCommand, null)
                            val collected = j5.k_2(handler, distinct, m4.i_2.d, -2, h5.a_2.SUSPEND)
                                .e(m4.i_2.d, 0, h5.a_2.SUSPEND)
                                .i(j5.p_2.d, this)
                            if (collected === suspended) {
                                return suspended
                            }
                            return done
                        }
                        val subscriptionCount = shared.f()
                        val firstSubscriber = i5.n_2(2, null)
                        label = 2
                        if (i5.u_2.f(subscriptionCount, firstSubscriber, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        w5.d_2.T(result)
                        return done
                    }
                    2 -> w5.d_2.T(result)
                    3, 4 -> {
                        w5.d_2.T(result)
                        return done
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                label = 3
                if (upstream.i(shared, this) !== suspended) {
                    return done
                }
                return suspended
            }
            8 -> {
                val suspended = n4.a_2.COROUTINE_SUSPENDED
                val mutex: n5.a_2
                val classifier: TextClassifier?
                when (label) {
                    0, 1 -> {
                        val target: j0.p_2
                        if (label == 0) {
                            w5.d_2.T(result)
                            target = third as j0.p_2
                            val lock = target.e
                            mutex = lock
                            first = mutex
                            second = target
                            label = 1
                            if (lock.d(this) === suspended) {
                                return suspended
                            }
                        } else {
                            target = second as j0.p_2
                            mutex = first as n5.a_2
                            w5.d_2.T(result)
                        }
                        classifier = try {
                            val current = target.f
                            // A classifier is reused only when present and not destroyed;
                            // otherwise a new one is created, bounded by a 300 ms limit. The
                            // result may be null.
                            if (current != null && !current.isDestroyed) {
                                current
                            } else {
                                val create = a3.a_2(target, null, 4)
                                first = mutex
                                second = null
                                label = 2
                                val created = f5.y_2.z(300L, create, this)
                                if (created === suspended) {
                                    return suspended
                                }
                                created as TextClassifier?
                            }
                        } catch (e: Throwable) {
                            (mutex as n5.c_2).f(null)
                            throw e
                        }
                    }
                    2 -> {
                        mutex = first as n5.a_2
                        classifier = try {
                            w5.d_2.T(result)
                            result as TextClassifier?
                        } catch (e: Throwable) {
                            (mutex as n5.c_2).f(null)
                            throw e
                        }
                    }
                    3 -> {
                        w5.d_2.T(result)
                        return result
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                (mutex as n5.c_2).f(null)
                val task = a2.f1_2(classifier, fourth as o4.j_2 as v4.e_2, null)
                first = null
                second = null
                label = 3
                // The block gets the classifier, possibly null, and is bounded by 200 ms.
                return f5.y_2.z(200L, task, this)
            }
            9 -> {
                val targetState = first
                val transition = second as m.c_2
                val suspended = n4.a_2.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        w5.d_2.T(result)
                        // When the target already equals the current value, no animation runs and
                        // the callback is skipped.
                        if (targetState == transition.e.value) {
                            return i4.o_2.a
                        }
                        val spec = (third as o0.a1_2<*>).value as m.i_2
                        label = 1
                        if (m.c_2.b(transition, targetState, spec, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> w5.d_2.T(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // The callback is read only after the animation ends, so the latest one is used,
                // and a null callback is skipped.
                val onFinished = (fourth as o0.a1_2<*>).value as v4.c_2?
                onFinished?.e(transition.c.e.value)
                return i4.o_2.a
            }
            10 -> {
                val suspended = n4.a_2.COROUTINE_SUSPENDED
                val scale: w4.s_2
                val scope: f5.v_2
                when (label) {
                    0 -> {
                        w5.d_2.T(result)
                        scope = first as f5.v_2
                        scale = w4.s_2()
                        // The scale starts at 1.0. Whenever it is 0.0, frames pause until the
                        // predicate is met on the resumed flow.
                        scale.d = 1.0f
                    }
                    1 -> {
                        scale = second as w4.s_2
                        scope = first as f5.v_2
                        w5.d_2.T(result)
                        if (scale.d == 0.0f) {
                            val resumed = androidx.lifecycle.a0_2(a2.x3_2(d0.UriHandlerClick(13, scope), null))
                            val predicate = m.c0_2(2, null)
                            first = scope
                            second = scale
                            label = 2
                            if (i5.u_2.f(resumed, predicate, this) === suspended) {
                                return suspended
                            }
                        }
                    }
                    2 -> {
                        scale = second as w4.s_2
                        scope = first as f5.v_2
                        w5.d_2.T(result)
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Runs frame after frame; only a suspension leaves the loop.
                while (true) {
                    val frame = m.b0_2(third as o0.a1_2<*>, fourth as m.d0_2, scale, scope, 0)
                    first = scope
                    second = scale
                    label = 1
                    // The frame loop sets label 1 before each frame, so a resume re-checks the
                    // scale before the next frame.
                    if (g().e(a2.t2.d) != null) {
                        throw ClassCastException()
                    }
                    if (o0.x_2.n(g()).B(frame, this) === suspended) {
                        break
                    }
                    if (scale.d == 0.0f) {
                        val resumed = androidx.lifecycle.a0_2(a2.x3_2(d0.UriHandlerClick(13, scope), null))
                        val predicate = m.c0_2(2, null)
                        first = scope
                        second = scale
                        label = 2
                        if (i5.u_2.f(resumed, predicate, this) === suspended) {
                            break
                        }
                    }
                }
                return suspended
            }
            else -> {
                val node = second as q.g_2
                val requests = node.u
                val suspended = n4.a_2.COROUTINE_SUSPENDED
                val step = label
                if (step != 0 && step != 1) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val animationJob = if (step == 0) {
                    w5.d_2.T(result)
                    // The job is read only on the first entry. On resume it is not needed, because
                    // the task that uses it has already been started.
                    f5.y_2.l((first as f5.v_2).k())
                } else {
                    null
                }
                try {
                    if (step == 0) {
                        // The flag stays set only while the scrolling task runs and is cleared on
                        // every exit. The request handler receives the cancellation cause, or null
                        // for any other outcome.
                        node.z = true
                        val scrolling = node.s_3
                        val priority = o.s0_2.Default
                        val task = f4.u0_2(third as q.d2_2, node, fourth as q.c_2, animationJob, null, 4)
                        label = 1
                        if (scrolling.f(priority, task, this) === suspended) {
                            return suspended
                        }
                    } else {
                        w5.d_2.T(result)
                    }
                    // On success the pending requests are handled before being closed with a null
                    // cause.
                    requests.o()
                } catch (e: CancellationException) {
                    node.z = false
                    requests.h(e)
                    node.w = false
                    throw e
                } catch (e: Throwable) {
                    node.z = false
                    requests.h(null)
                    node.w = false
                    throw e
                }
                node.z = false
                requests.h(null)
                node.w = false
                return i4.o_2.a
            }
        }
    }
}
