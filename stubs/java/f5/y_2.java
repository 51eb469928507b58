package f5;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import m4.Bridge;

/** Stand-in: R8-merged holder of kotlinx.coroutines top-level functions; each member hands on to the real one. */
public final class y_2 {
    private y_2() {}

    /** delay. */
    public static Object g(long millis, m4.c_2 continuation) {
        return kotlinx.coroutines.DelayKt.delay(millis, Bridge.real(continuation));
    }

    /** withContext. */
    public static Object y(CoroutineContext context, Object block, m4.c_2 continuation) {
        return kotlinx.coroutines.BuildersKt.withContext(Bridge.unwrap(context), Bridge.block(block), Bridge.real(continuation));
    }

    /** The context of a new coroutine: the scope's context plus the added one (foldCopies). */
    public static context.ExecutionContext i(CoroutineContext original, CoroutineContext added, boolean isNewCoroutine) {
        return Bridge.context(Bridge.unwrap(original).plus(Bridge.unwrap(added)));
    }

    /** coroutineScope. */
    public static Object f(Object block, m4.c_2 continuation) {
        return kotlinx.coroutines.CoroutineScopeKt.coroutineScope(Bridge.block(block), Bridge.real(continuation));
    }

    /** cancelAndJoin. */
    public static Object e(v0_2 job, m4.c_2 continuation) {
        return kotlinx.coroutines.JobKt.cancelAndJoin(job.job(), Bridge.real(continuation));
    }

    /** ensureActive. */
    public static void h(CoroutineContext context) {
        kotlinx.coroutines.JobKt.ensureActive(Bridge.unwrap(context));
    }

    /** context.job. */
    public static v0_2 l(CoroutineContext context) {
        return LaunchedJob.of(kotlinx.coroutines.JobKt.getJob(Bridge.unwrap(context)));
    }

    /** isActive. */
    public static boolean p(kotlinx.coroutines.CoroutineScope scope) {
        return kotlinx.coroutines.CoroutineScopeKt.isActive(scope);
    }

    /** withTimeoutOrNull. */
    public static Object z(long millis, Object block, m4.c_2 continuation) {
        return kotlinx.coroutines.TimeoutKt.withTimeoutOrNull(millis, Bridge.block(block), Bridge.real(continuation));
    }

    /** launch(scope, context, block) with R8's default mask (a null context means none). */
    public static LaunchedJob r(kotlinx.coroutines.CoroutineScope scope, CoroutineContext context, Object block, int mask) {
        CoroutineContext added = context == null ? EmptyCoroutineContext.INSTANCE : Bridge.unwrap(context);
        return new LaunchedJob(kotlinx.coroutines.BuildersKt.launch(scope, added, kotlinx.coroutines.CoroutineStart.DEFAULT, Bridge.block(block)));
    }
}
