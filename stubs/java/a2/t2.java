package a2;

/** Stand-in: R8 name for InfiniteAnimationPolicy (d = its context key). */
public final class t2 {
    public static final kotlin.coroutines.CoroutineContext.Key<?> d = new kotlin.coroutines.CoroutineContext.Key<kotlin.coroutines.CoroutineContext.Element>() {
    };

    private t2() {
    }
}
