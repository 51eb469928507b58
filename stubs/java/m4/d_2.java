package m4;

/** Stand-in: R8 name for kotlin.coroutines.ContinuationInterceptor (d = its Key). */
public final class d_2 {
    public static final kotlin.coroutines.CoroutineContext.Key<kotlin.coroutines.ContinuationInterceptor> d = kotlin.coroutines.ContinuationInterceptor.Key;

    private d_2() {}
}
