package util;

/** Stand-in: CoroutineContext.plus as the files call it (a job plus a context); hands on to the real plus. */
public final class ArrayKt {
    private ArrayKt() {}

    public static kotlin.coroutines.CoroutineContext plus(kotlinx.coroutines.Job job, kotlin.coroutines.CoroutineContext context) {
        return job.plus(m4.Bridge.unwrap(context));
    }
}
