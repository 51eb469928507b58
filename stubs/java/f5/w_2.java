package f5;

/** Stand-in: R8 name for kotlinx.coroutines.CoroutineStart (ATOMIC = the real constant). */
public final class w_2 {
    public static final kotlinx.coroutines.CoroutineStart ATOMIC = kotlinx.coroutines.CoroutineStart.ATOMIC;

    private w_2() {}
}
