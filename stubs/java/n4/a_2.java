package n4;

/** Stand-in: R8 name for kotlin.coroutines.intrinsics (COROUTINE_SUSPENDED, the real marker). */
public final class a_2 {
    public static final Object COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private a_2() {}
}
