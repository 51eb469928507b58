package f5;

/** Stand-in: R8 name for kotlinx.coroutines.Dispatchers (a = Default). */
public final class g0_2 {
    public static final kotlinx.coroutines.CoroutineDispatcher a = kotlinx.coroutines.Dispatchers.getDefault();

    private g0_2() {}
}
