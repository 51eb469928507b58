package m4;

/** Stand-in: R8 name for kotlin.coroutines.EmptyCoroutineContext (d = the real instance). */
public final class i_2 {
    public static final kotlin.coroutines.CoroutineContext d = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;

    private i_2() {}
}
