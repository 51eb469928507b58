package k5;

/** Stand-in: R8 name for kotlinx.coroutines' MainDispatcherLoader (a = Dispatchers.Main, or the main looper's g5.d_2 when the real Main is missing). */
public final class o_2 {
    public static final kotlinx.coroutines.MainCoroutineDispatcher a = main();

    private o_2() {}

    private static kotlinx.coroutines.MainCoroutineDispatcher main() {
        try {
            kotlinx.coroutines.MainCoroutineDispatcher real = kotlinx.coroutines.Dispatchers.getMain();
            real.isDispatchNeeded(kotlin.coroutines.EmptyCoroutineContext.INSTANCE);
            return real;
        } catch (Throwable missing) {
            return new g5.d_2(new android.os.Handler(android.os.Looper.getMainLooper()));
        }
    }
}
