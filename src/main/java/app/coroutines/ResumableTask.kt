/*
 * Runs twenty suspend bodies in one class: kind picks the body, and receiver, primary and
 * secondary carry the values that body captured. A caller gets a fresh instance through m, which
 * copies those values under the same kind and, for some kinds, also stores m's value argument; d
 * does this and then starts the copy by calling o. o branches on kind, then on label, and writes
 * any local it still needs into the three fields and sets label before each call that may return
 * the COROUTINE_SUSPENDED marker, so the next call to o resumes past the finished steps. The
 * private send extension lets the kind 5 body call RelayConnection.dispatchAction with this
 * continuation.
 */
package app.coroutines

import app.data.Repository
import app.relay.ActionRunner
import app.relay.DispatchLambda
import app.relay.FailedResult
import app.relay.RelayCall
import app.relay.RelayConnection
import app.relay.RemoteViewModel
import app.relay.SessionTimer
import app.relay.StateUpdate
import app.ui.ActionItem
import app.ui.DialogHostAction
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation

/**
 * Suspend lambda bodies for several coroutines; [kind] selects the body and
 * [receiver], [primary] and [secondary] hold its captured values.
 */
class ResumableTask : o4.j_2, v4.e_2 {
    /**
     * Resume point for o. Each body sets it just before a call that may return the
     * COROUTINE_SUSPENDED marker; the next call to o reads it to skip finished steps, and a value
     * the body doesn't expect throws IllegalStateException.
     */
    @JvmField var label: Int = 0
    /**
     * Chosen by the constructor and never changed; m and o both branch on it. Values 0 to 18 each
     * have their own branch, and every other value takes the last branch, which m rebuilds with
     * kind 19.
     */
    @JvmField val kind: Int
    /**
     * A var because o also uses it as scratch space: kind 0 keeps its iterator here across a
     * suspension, and kind 7 receives m's value here and clears it once the value is moved to
     * receiver.
     */
    @JvmField var primary: Any? = null
    /**
     * Set only by a constructor, so every copy made by m reuses the same object; each body casts
     * it to the type its kind expects.
     */
    @JvmField val secondary: Any?
    @JvmField var receiver: Any? = null

    /**
     * Builds kind 18: primary holds the job awaited first and secondary holds the block run
     * afterwards. receiver stays null until m stores the scope there, and the cast throws
     * ClassCastException when block is not an o4.j_2.
     */
    constructor(job: f5.v0_2, block: v4.e_2, completion: m4.c_2?) : super(2, completion) {
        kind = 18
        primary = job
        secondary = block as o4.j_2
    }

    /**
     * Starts one run: m makes a fresh copy carrying p1, and that copy's o runs with i4.o_2.a as
     * its first result. The cast holds because every branch of m returns a ResumableTask.
     */
    override fun d(p1: Any?, p2: Any?): Any? {
        return (m(p1, p2 as m4.c_2) as ResumableTask).o(i4.o_2.a)
    }

    /**
     * Returns a new instance of the same kind, so each run keeps its own label and scratch fields.
     * Kinds 5, 6, 8, 9, 12, 13, 15, 16 and 18 store value in the copy's receiver and kind 7 stores
     * it in its primary; the other kinds ignore value and pass receiver through unchanged where
     * they use it.
     */
    override fun m(value: Any?, completion: m4.c_2): m4.c_2 {
        return when (kind) {
            // Only secondary is copied; kind 0 fills receiver and primary itself while it runs.
            0 -> ResumableTask(secondary as h5.c_2, completion, 0)
            1 -> ResumableTask(receiver as e0.g_2, primary as f0.f, secondary as e0.f, completion, 1)
            2 -> ResumableTask(primary as e0.h_2, secondary as f0.f, completion, 2)
            3 -> ResumableTask(receiver as RemoteViewModel, primary as String, secondary as String, completion, 3)
            4 -> ResumableTask(receiver as RemoteViewModel, primary as DialogHostAction, secondary as ActionItem, completion, 4)
            5 -> {
                // primary is cast through o4.j_2 to v4.e_2 to match the internal constructor,
                // which stores it back as an o4.j_2.
                val task = ResumableTask((primary as o4.j_2) as v4.e_2, secondary as RelayConnection, completion)
                task.receiver = value
                task
            }
            6 -> {
                val task = ResumableTask(primary as SessionTimer, secondary as RemoteViewModel, completion, 6)
                task.receiver = value
                task
            }
            7 -> {
                // The copy starts with primary null, so the value placed here is what o reads as
                // its state holder at label 0.
                val task = ResumableTask(secondary as Repository, completion, 7)
                task.primary = value
                task
            }
            8 -> {
                val task = ResumableTask(primary as o0.o2_2<*>, secondary as m.c_2, completion, 8)
                task.receiver = value
                task
            }
            9 -> {
                val task = ResumableTask(primary as i5.f, secondary as j5.f, completion, 9)
                task.receiver = value
                task
            }
            // Kinds 10 and 11 carry over the emitter in receiver; neither reads value.
            10 -> ResumableTask(receiver as r.i_2, primary as r.k_2, secondary as o.s_2, completion, 10)
            11 -> ResumableTask(receiver as r.i_2, primary as r.h_2, secondary as f5.h0_2?, completion, 11)
            12 -> {
                val task = ResumableTask(primary as o0.v1_2, secondary as o0.w0_2, completion, 12)
                task.receiver = value
                task
            }
            13 -> {
                // Kind 13 is built through its own constructor, which puts the owner in primary
                // and the block in secondary.
                val task = ResumableTask(primary as q.j_2, (secondary as o4.j_2) as v4.e_2, completion)
                task.receiver = value
                task
            }
            // Kind 14 keeps its owner in receiver, unlike kind 13, which keeps it in primary.
            14 -> ResumableTask(receiver as q.j_2, primary as o.s0_2, (secondary as o4.j_2) as v4.e_2, completion)
            15 -> {
                val task = ResumableTask(primary as q.a0_2, secondary as q.n1_2, completion, 15)
                task.receiver = value
                task
            }
            16 -> {
                val task = ResumableTask(primary as q.n1_2, secondary as v4.e_2, completion, 16)
                task.receiver = value
                task
            }
            // receiver holds a v4.f block here, which the body later calls with two arguments plus
            // the continuation.
            17 -> ResumableTask((receiver as o4.j_2) as v4.f, primary as q.r0_2, secondary as t1.s_2, completion)
            18 -> {
                val task = ResumableTask(primary as f5.v0_2, (secondary as o4.j_2) as v4.e_2, completion)
                task.receiver = value
                task
            }
            else -> ResumableTask(receiver as v.f, primary as z1.f1_2, secondary as a2.t_2, completion, 19)
        }
    }

    /**
     * Every branch ends in one of three ways: it returns i4.o_2.a when its steps finish, it
     * returns the COROUTINE_SUSPENDED marker after saving label and fields, or it throws. The
     * branches pass result to w5.d_2.T on entry and on each resumption, before they act on saved
     * state.
     */
    override fun o(result: Any?): Any? {
        when (kind) {
            // Drains the channel in secondary. For each round in which the iterator's b reports
            // true, it calls c on the iterator, sets a2.q2_2.b to false and advances the snapshot
            // if needed. On the way out it calls channel.c once, with null on a normal end or a
            // cancellation on failure.
            0 -> {
                val suspended = n4.a_2.COROUTINE_SUSPENDED
                val channel: h5.q_2
                var iterator: h5.b_2? = null
                val source: h5.c_2?
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // Resuming at label 1 restores the iterator and channel saved before the
                    // suspension. source stays null, so the try block uses result as b's answer
                    // instead of building a new iterator.
                    iterator = primary as h5.b_2
                    channel = receiver as h5.q_2
                    source = null
                } else {
                    w5.d_2.T(result)
                    // On the first entry the channel is the source itself, so the catch and the
                    // final c call act on it.
                    source = secondary as h5.c_2
                    channel = source
                }
                try {
                    var hasNext = result
                    if (source == null) {
                        w5.d_2.T(hasNext)
                    } else {
                        // receiver and primary are written before label becomes 1, so a resumed
                        // call can rebuild channel and iterator from them.
                        iterator = h5.b_2(source)
                        receiver = channel
                        primary = iterator
                        label = 1
                        hasNext = iterator.b(this)
                        if (hasNext === suspended) {
                            return suspended
                        }
                    }
                    val elements = iterator!!
                    // The loop ends only when b reports false; each true answer drives one pass of
                    // the body.
                    while (hasNext as Boolean) {
                        elements.c()
                        a2.q2_2.b.set(false)
                        // Advance the global snapshot only when it holds pending changes
                        val changed = synchronized(y0.m_2.c) {
                            // Read under the lock on y0.m_2.c. A null y0.m_2.j.h counts as no
                            // change, so y0.m_2.a() is skipped.
                            val modified = y0.m_2.j.h
                            modified != null && modified.h()
                        }
                        if (changed) {
                            // Called after the synchronized block has released its lock.
                            y0.m_2.a()
                        }
                        // Saved again on every pass, since any later b call may suspend and the
                        // resumed call reads these fields.
                        receiver = channel
                        primary = elements
                        label = 1
                        hasNext = elements.b(this)
                        if (hasNext === suspended) {
                            return suspended
                        }
                    }
                } catch (e: Throwable) {
                    // Example: an IllegalStateException e gives channel.c a new
                    // CancellationException with the message "Channel was consumed, consumer had
                    // failed" and cause e, while a CancellationException is passed as it is; in
                    // both cases e itself is rethrown.
                    val cancellation = e as? CancellationException
                        ?: CancellationException("Channel was consumed, consumer had failed").apply { initCause(e) }
                    channel.c(cancellation)
                    throw e
                }
                // Reached only when the loop ends without throwing; the channel is then given
                // null.
                channel.c(null)
                return i4.o_2.a
            }
            // Awaits the e call on receiver.t when t is not null, then calls target.a with the
            // event. Label 1 means the first wait finished and label 2 means target.a finished.
            // Example: with t null, label stays 0 until it becomes 2 just before target.a.
            1 -> {
                val suspended = n4.a_2.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        w5.d_2.T(result)
                        val pending = (receiver as e0.g_2).t
                        if (pending != null) {
                            label = 1
                            if (pending.e(this) === suspended) {
                                return suspended
                            }
                        }
                    }
                    1 -> w5.d_2.T(result)
                    2 -> {
                        w5.d_2.T(result)
                        return i4.o_2.a
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Reached from label 0 when t is null or its e call did not suspend, and from
                // label 1 after resuming.
                val target = primary as f0.f
                val event = secondary as e0.f
                label = 2
                if (target.a(event, this) === suspended) {
                    return suspended
                }
                return i4.o_2.a
            }
            // Runs owner.u, then target.a(owner), then owner.v, each when not null; owner.v also
            // runs when u or a throws. Label 1 follows u, label 2 follows a, label 3 follows v on
            // success and label 4 follows v on failure.
            2 -> {
                val done = i4.o_2.a
                val owner = primary as e0.h_2
                val suspended = n4.a_2.COROUTINE_SUSPENDED
                // The entry label is copied into state because label changes during this call; the
                // checks below use the value it had on entry.
                val state = label
                when (state) {
                    0, 1, 2 -> {}
                    3 -> {
                        w5.d_2.T(result)
                        return done
                    }
                    // The failure saved in receiver before v ran is thrown now that v has
                    // completed.
                    4 -> {
                        val failure = receiver as Throwable
                        w5.d_2.T(result)
                        throw failure
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Only the first entry calls T outside the try. At labels 1 and 2 it runs inside
                // the try, so anything T throws there still reaches owner.v.
                if (state == 0) {
                    w5.d_2.T(result)
                }
                try {
                    if (state == 0) {
                        val before = owner.u
                        if (before != null) {
                            label = 1
                            if (before.e(this) === suspended) {
                                return suspended
                            }
                        }
                    } else {
                        w5.d_2.T(result)
                    }
                    // A resume at label 2 skips target.a, since that call already finished.
                    // Example: entering at 0 with u null sets label 2 and calls a directly.
                    if (state != 2) {
                        val target = secondary as f0.f
                        label = 2
                        if (target.a(owner, this) === suspended) {
                            return suspended
                        }
                    }
                } catch (e: Throwable) {
                    val after = owner.v
                    if (after != null) {
                        // The exception is kept in receiver so the resume at label 4 can rethrow
                        // it after v.
                        receiver = e
                        label = 4
                        if (after.e(this) === suspended) {
                            return suspended
                        }
                    }
                    throw e
                }
                // With no owner.v the run ends here.
                val after = owner.v ?: return done
                label = 3
                if (after.e(this) === suspended) {
                    return suspended
                }
                return done
            }
            // Builds a RelayCall from the model and the two strings, with 0 as its last argument,
            // and awaits model.perform; label 1 only finishes.
            3 -> {
                val suspended = n4.a_2.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        w5.d_2.T(result)
                        val model = receiver as RemoteViewModel
                        val first = primary as String
                        val second = secondary as String
                        val call = RelayCall(model, first, second, 0)
                        label = 1
                        if (model.perform(call, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> w5.d_2.T(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return i4.o_2.a
            }
            // Sends the action and the item's id through the model's commands.x. Any exception
            // other than CancellationException ends the run normally, whether it comes from the
            // call or from the resumption.
            4 -> {
                val suspended = n4.a_2.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        w5.d_2.T(result)
                        try {
                            val commands = (receiver as RemoteViewModel).commands
                            val action = primary as DialogHostAction
                            val id = (secondary as ActionItem).id
                            label = 1
                            if (commands.x(action, id, this) === suspended) {
                                return suspended
                            }
                        } catch (e: CancellationException) {
                            // java.util.concurrent.CancellationException extends Exception, so
                            // this clause must come before the general one or cancellation would
                            // be dropped too.
                            throw e
                        } catch (e: Exception) {
                            // failures other than cancellation are ignored
                        }
                    }
                    1 -> try {
                        w5.d_2.T(result)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        // failures other than cancellation are ignored
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return i4.o_2.a
            }
            // Runs the block in primary with the scope from receiver. A normal end returns at
            // once. An Exception other than CancellationException becomes a FailedResult that is
            // sent over the connection, and the connection is then closed.
            5 -> {
                val connection = secondary as RelayConnection
                // Read before receiver is cleared, since only the first entry needs the scope.
                val scope = receiver as f5.v_2?
                val suspended = n4.a_2.COROUTINE_SUSPENDED
                val failure: Exception = when (label) {
                    0 -> {
                        w5.d_2.T(result)
                        try {
                            val block = primary as o4.j_2
                            // receiver is cleared before the suspension; no later label reads the
                            // scope.
                            receiver = null
                            label = 1
                            if ((block as v4.e_2).d(scope, this) === suspended) {
                                return suspended
                            }
                            return i4.o_2.a
                        } catch (e: CancellationException) {
                            throw e
                        } catch (e: Exception) {
                            e
                        }
                    }
                    // At label 1, anything T throws is handled like a failure of the block.
                    1 -> try {
                        w5.d_2.T(result)
                        return i4.o_2.a
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        e
                    }
                    // Label 2 is the resume after send: the connection is closed whether T returns
                    // or throws.
                    2 -> {
                        try {
                            w5.d_2.T(result)
                        } catch (e: Throwable) {
                            connection.close()
                            throw e
                        }
                        connection.close()
                        return i4.o_2.a
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Only the first failure on an open connection is reported
                if (connection.atomicClosed.get() || !connection.pending.compareAndSet(false, true)) {
                    // Example: if atomicClosed is true, or pending was already true so
                    // compareAndSet fails, the failure is dropped and the run ends normally.
                    return i4.o_2.a
                }
                try {
                    // The FailedResult is built inside the try, so a throw from here or from send
                    // still closes the connection before it is rethrown.
                    val failed = FailedResult(failure)
                    receiver = null
                    label = 2
                    if (connection.send(failed, this) === suspended) {
                        return suspended
                    }
                } catch (e: Throwable) {
                    connection.close()
                    throw e
                }
                // Reached when send finished without suspending; this close matches the one at
                // label 2.
                connection.close()
                return i4.o_2.a
            }
            // Counts down. Each pass writes the timer's remaining value into the state held in
            // receiver, ends the run when the state reads 0, and otherwise waits through f5.y_2.g
            // before the next pass.
            6 -> {
                val state = receiver as o0.p1_2<Any?>
                val suspended = n4.a_2.COROUTINE_SUSPENDED
                // Labels 0 and 1 resume the same way, since the loop starts again from the top
                // after each wait.
                if (label != 0 && label != 1) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                w5.d_2.T(result)
                // Refresh the remaining time every second until it reaches zero
                do {
                    val remaining = SessionTimer.remaining(primary as SessionTimer)
                    state.setValue(remaining)
                    // The test reads state.d rather than remaining. Example: when it reads 0,
                    // onSessionExpired runs only if model.timer() has a non-null expiry and
                    // SessionTimer.remaining on that timer is also 0.
                    if ((state.d.getValue() as Number).toLong() == 0L) {
                        val model = secondary as RemoteViewModel
                        if (model.timer().expiry != null && SessionTimer.remaining(model.timer()) == 0L) {
                            model.onSessionExpired()
                        }
                        return i4.o_2.a
                    }
                    // Saved before each wait so the resumed call finds the state again.
                    receiver = state
                    label = 1
                } while (f5.y_2.g(1000L, this) !== suspended)
                // Reached only when g returns the COROUTINE_SUSPENDED marker; any other return
                // starts the next pass at once.
                return suspended
            }
            // Loads a value by running DispatchLambda(repository, null, 4) through f5.y_2.y on
            // m5.d_2.f, then writes the result into the state holder that m placed in primary.
            7 -> {
                var state = primary as o0.p1_2<Any?>?
                var loaded = result
                val suspended = n4.a_2.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        w5.d_2.T(result)
                        val dispatcher = m5.d_2.f
                        val block = DispatchLambda(secondary as Repository, null, 4)
                        // The holder moves from primary to receiver before the suspension, and
                        // label 1 reads it back from there.
                        primary = null
                        receiver = state
                        label = 1
                        loaded = f5.y_2.y(dispatcher, block, this)
                        if (loaded === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        state = receiver as o0.p1_2<Any?>
                        w5.d_2.T(result)
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Example: if y returns a value directly at label 0, loaded holds that value;
                // after a resume at label 1, loaded is the result passed to o.
                state!!.setValue(loaded)
                return i4.o_2.a
            }
            // Wraps the holder in j0.h0_2, a2.x3_2 and androidx.lifecycle.a0_2 in that order, then
            // passes a collector built from secondary and the scope in receiver to the outer
            // wrapper's i; label 1 only finishes.
            8 -> {
                val suspended = n4.a_2.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        w5.d_2.T(result)
                        val scope = receiver as f5.v_2
                        val holder = primary as o0.o2_2<*>
                        val source = j0.h0_2(holder, 1)
                        val flow = a2.x3_2(source, null)
                        val wrapped = androidx.lifecycle.a0_2(flow)
                        val collector = i5.c_2(2, secondary as m.c_2, scope)
                        label = 1
                        if (wrapped.i(collector, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> w5.d_2.T(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return i4.o_2.a
            }
            // Builds a channel from the flow's capacity and overflow fields, starts a producer on
            // it in a context derived from the scope, then hands the producer and the collector to
            // i5.u_2.e; label 1 only finishes.
            9 -> {
                val done = i4.o_2.a
                val suspended = n4.a_2.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        w5.d_2.T(result)
                        val scope = receiver as f5.v_2
                        val collector = primary as i5.f
                        val flow = secondary as j5.f
                        val context = flow.d
                        val capacity = flow.e
                        // a capacity of -3 is produced as -2
                        val produceCapacity = if (capacity == -3) -2 else capacity
                        val overflow = flow.f
                        val start = f5.w_2.ATOMIC
                        val block = j5.e_2(flow, null, 0)
                        // The channel takes the adjusted capacity, 4 and the flow's overflow
                        // value.
                        val channel = h5.j_2.a(produceCapacity, 4, overflow)
                        val combined = f5.y_2.i(scope.k(), context, true)
                        val defaultDispatcher = f5.g0_2.a
                        val producerContext =
                            if (combined !== defaultDispatcher && combined.e(m4.d_2.d) == null) combined.o(defaultDispatcher) else combined
                        val producer = h5.o_2(producerContext, channel)
                        // The producer is started with ATOMIC before the collector is handed to
                        // i5.u_2.e.
                        producer.j0(start, producer, block)
                        label = 1
                        if (i5.u_2.e(collector, producer, true, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> w5.d_2.T(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return done
            }
            // Waits through f5.y_2.g for o.t_2.a, emits the interaction through receiver's a, then
            // stores the interaction in secondary.E. Labels 1 and 2 mark the wait and the emit as
            // finished.
            10 -> {
                val interaction = primary as r.k_2
                val suspended = n4.a_2.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        w5.d_2.T(result)
                        val pause = o.t_2.a
                        label = 1
                        if (f5.y_2.g(pause, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> w5.d_2.T(result)
                    2 -> {
                        // Resuming after the emit: E is set here because the direct path below is
                        // skipped.
                        w5.d_2.T(result)
                        (secondary as o.s_2).E = interaction
                        return i4.o_2.a
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Reached after the wait, whether or not it suspended.
                val emitter = receiver as r.i_2
                label = 2
                if (emitter.a(interaction, this) === suspended) {
                    return suspended
                }
                (secondary as o.s_2).E = interaction
                return i4.o_2.a
            }
            // Emits the interaction in primary through receiver's a, then calls a on the handle in
            // secondary when that handle is not null.
            11 -> {
                val suspended = n4.a_2.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        w5.d_2.T(result)
                        val emitter = receiver as r.i_2
                        val interaction = primary as r.h_2
                        label = 1
                        if (emitter.a(interaction, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> w5.d_2.T(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val handle = secondary as f5.h0_2?
                handle?.a()
                return i4.o_2.a
            }
            // Calls owner.c with the scope, the state and this continuation.
            12 -> {
                val suspended = n4.a_2.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        w5.d_2.T(result)
                        val scope = receiver as f5.v_2
                        val owner = primary as o0.v1_2
                        val state = secondary as o0.w0_2
                        label = 1
                        // The value c returns is discarded. The run finishes only when this
                        // continuation is resumed, which enters label 1.
                        owner.c(scope, state, this)
                        // stays suspended once the call has been started
                        return suspended
                    }
                    1 -> {
                        w5.d_2.T(result)
                        return i4.o_2.a
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            // Sets the owner's d state to true and runs the block with the scope from receiver. It
            // sets the state back to false on each path out of o that does not suspend, whether
            // the block ends or throws.
            13 -> {
                val active = (primary as q.j_2).d
                val suspended = n4.a_2.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        w5.d_2.T(result)
                        val scope = receiver as q.u0_2
                        active.setValue(true)
                        try {
                            val block = secondary as o4.j_2
                            label = 1
                            if ((block as v4.e_2).d(scope, this) === suspended) {
                                return suspended
                            }
                        } catch (e: Throwable) {
                            active.setValue(false)
                            throw e
                        }
                    }
                    // Anything T throws on resumption also resets the flag before it is rethrown.
                    1 -> try {
                        w5.d_2.T(result)
                    } catch (e: Throwable) {
                        active.setValue(false)
                        throw e
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                active.setValue(false)
                return i4.o_2.a
            }
            // Builds a kind 13 task for the owner and block with no completion, wraps it in o.v0_2
            // together with the priority and the owner's c and b fields, and awaits it through
            // f5.y_2.f.
            14 -> {
                val suspended = n4.a_2.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        w5.d_2.T(result)
                        val owner = receiver as q.j_2
                        val mutex = owner.c
                        val scope = owner.b
                        val priority = primary as o.s0_2
                        val block = ResumableTask(owner, (secondary as o4.j_2) as v4.e_2, null)
                        label = 1
                        if (f5.y_2.f(o.v0_2(priority, mutex, block, scope, null), this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> w5.d_2.T(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return i4.o_2.a
            }
            // Passes an ActionRunner built from 19, the scope in receiver and the state to
            // target.d, then awaits that call.
            15 -> {
                val suspended = n4.a_2.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        w5.d_2.T(result)
                        val scope = receiver as q.l1_2
                        val target = primary as q.a0_2
                        val state = secondary as q.n1_2
                        val callback = ActionRunner(19, scope, state)
                        label = 1
                        if (target.d(callback, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> w5.d_2.T(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return i4.o_2.a
            }
            // Stores the scope in state.k before invoking the block with state.l as its argument.
            16 -> {
                val suspended = n4.a_2.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        w5.d_2.T(result)
                        val scope = receiver as q.u0_2
                        val state = primary as q.n1_2
                        state.k = scope
                        val block = secondary as v4.e_2
                        val target = state.l
                        label = 1
                        if (block.d(target, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> w5.d_2.T(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return i4.o_2.a
            }
            // Converts the position's c through g1.b_2, then calls the block with the target and
            // the converted value.
            17 -> {
                val suspended = n4.a_2.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        w5.d_2.T(result)
                        val block = receiver as o4.j_2
                        val target = primary as q.r0_2
                        val position = (secondary as t1.s_2).c
                        val offset = g1.b_2(position)
                        label = 1
                        if ((block as v4.f).c(target, offset, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> w5.d_2.T(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return i4.o_2.a
            }
            // Awaits job.w, then runs the block in secondary with the scope. The scope is kept in
            // receiver across the first wait and cleared before the second.
            18 -> {
                val suspended = n4.a_2.COROUTINE_SUSPENDED
                val scope: f5.v_2
                when (label) {
                    0 -> {
                        w5.d_2.T(result)
                        scope = receiver as f5.v_2
                        val job = primary as f5.v0_2
                        receiver = scope
                        label = 1
                        if (job.w(this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        scope = receiver as f5.v_2
                        w5.d_2.T(result)
                    }
                    2 -> {
                        w5.d_2.T(result)
                        return i4.o_2.a
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val block = secondary as o4.j_2
                receiver = null
                label = 2
                if ((block as v4.e_2).d(scope, this) === suspended) {
                    return suspended
                }
                return i4.o_2.a
            }
            else -> {
                // Queues a request built from the node, primary and secondary on the node's
                // requester, then waits on a continuation. This happens only when the request's
                // a() is not null and requester.J0 rejects it with requester.y; otherwise the run
                // finishes at once.
                val done = i4.o_2.a
                val node = receiver as v.f
                val suspended = n4.a_2.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        w5.d_2.T(result)
                        val requester = node.r
                        val request = v.d_2(node, primary as z1.f1_2, secondary as a2.t_2)
                        label = 1
                        val bounds = request.a() as g1.c_2?
                        val outcome: Any?
                        if (bounds != null && !requester.J0(bounds, requester.y)) {
                            // f5.h_2 wraps the value w5.l_2.D returns for this continuation; its
                            // r() result becomes the outcome below.
                            val continuation = f5.h_2(1, w5.l_2.D(this))
                            continuation.s()
                            val entry = q.f(request, continuation)
                            val queue = requester.u
                            val requests = queue.e as q0.b_2
                            // request.a() is read a second time. When it is null now, the
                            // continuation is given done through h and nothing is queued.
                            val current = request.a() as g1.c_2?
                            if (current == null) {
                                continuation.h(done)
                            } else {
                                // The ActionRunner built from the queue and the entry is
                                // registered through u before the entry joins requests.
                                continuation.u(ActionRunner(18, queue, entry))
                                val range = w5.l_2.T(0, requests.f)
                                val first = range.d
                                var index = range.e
                                var inserted = false
                                // Walk the pending requests from the newest one
                                if (first <= index) {
                                    while (true) {
                                        // Entries whose a() is null are skipped.
                                        // current.d(existing) is compared with both rectangles.
                                        val existing = (requests.d[index] as q.f).a.a() as g1.c_2?
                                        if (existing != null) {
                                            val overlap = current.d(existing)
                                            if (overlap == current) {
                                                // Example: with three queued entries, if the entry
                                                // at index 1 yields current, the new entry is passed
                                                // to requests.a with position 2 and the walk stops.
                                                requests.a(index + 1, entry)
                                                inserted = true
                                                break
                                            }
                                            // When the intersection equals neither rectangle,
                                            // the queued calls from the newest down to this one
                                            // are cancelled with the interruption message.
                                            if (overlap != existing) {
                                                val cause = CancellationException("bringIntoView call interrupted by a newer, non-overlapping call")
                                                // Example: with five entries and index 2, j(cause)
                                                // reaches positions 4, 3 and 2 in that order, and
                                                // the walk then goes on at index 1.
                                                var position = requests.f - 1
                                                if (position >= index) {
                                                    while (true) {
                                                        (requests.d[position] as q.f).b.j(cause)
                                                        if (position == index) {
                                                            break
                                                        }
                                                        position--
                                                    }
                                                }
                                            }
                                        }
                                        if (index == first) {
                                            break
                                        }
                                        index--
                                    }
                                }
                                if (!inserted) {
                                    // When no entry matched, position 0 is used.
                                    requests.a(0, entry)
                                }
                                // K0 runs only while requester.z is false.
                                if (!requester.z) {
                                    requester.K0()
                                }
                            }
                            outcome = continuation.r()
                        } else {
                            outcome = done
                        }
                        // outcome is done both when no queuing was needed and when r() did not
                        // suspend.
                        if (outcome === suspended) {
                            return suspended
                        }
                    }
                    1 -> w5.d_2.T(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return done
            }
        }
    }

    /**
     * Used by m for kinds 1, 3, 4, 10, 11 and the last branch, whose bodies read all three fields.
     */
    constructor(receiver: Any?, primary: Any?, secondary: Any?, completion: m4.c_2?, kind: Int) : super(2, completion) {
        this.kind = kind
        this.receiver = receiver
        this.primary = primary
        this.secondary = secondary
    }

    /**
     * Used for kinds 2, 6, 8, 9, 12, 15 and 16; m fills receiver afterwards for every one of these
     * except kind 2.
     */
    constructor(primary: Any?, secondary: Any?, completion: m4.c_2?, kind: Int) : super(2, completion) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
    }

    /**
     * Used for kinds 0 and 7, which start with receiver and primary null.
     */
    constructor(secondary: Any?, completion: m4.c_2?, kind: Int) : super(2, completion) {
        this.kind = kind
        this.secondary = secondary
    }

    /**
     * Kind 14 puts the owner, the priority and the block in receiver, primary and secondary.
     */
    constructor(owner: q.j_2, priority: o.s0_2, block: v4.e_2, completion: m4.c_2?) : super(2, completion) {
        kind = 14
        receiver = owner
        primary = priority
        secondary = block as o4.j_2
    }

    /**
     * Kind 13, which the kind 14 body also builds with a null completion.
     */
    constructor(owner: q.j_2, block: v4.e_2, completion: m4.c_2?) : super(2, completion) {
        kind = 13
        primary = owner
        secondary = block as o4.j_2
    }

    /**
     * Kind 5 is internal and pairs the block with the RelayConnection that failures are reported
     * on.
     */
    internal constructor(block: v4.e_2, connection: RelayConnection, completion: m4.c_2?) : super(2, completion) {
        kind = 5
        primary = block as o4.j_2
        secondary = connection
    }

    /**
     * Kind 17 puts the two-argument block in receiver.
     */
    constructor(block: v4.f, target: q.r0_2, position: t1.s_2, completion: m4.c_2?) : super(2, completion) {
        kind = 17
        receiver = block as o4.j_2
        primary = target
        secondary = position
    }
}

/** RelayConnection.dispatchAction under the name the kind 5 state machine calls, with its continuation. */
@Suppress("UNCHECKED_CAST")
private fun RelayConnection.send(update: StateUpdate, continuation: m4.c_2): Any? {
    // Casting the reference to a three-parameter function type lets the caller pass its own
    // continuation, after m4.Bridge.real, so the kind 5 body can compare the returned value with
    // the COROUTINE_SUSPENDED marker.
    val dispatch = RelayConnection::dispatchAction as (RelayConnection, StateUpdate, Continuation<Unit>) -> Any?
    return dispatch(this, update, m4.Bridge.real(continuation))
}
