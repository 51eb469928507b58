package dispatch;

/** Stand-in: another name for the Dispatchers.IO holder (m5.d_2); IO = Dispatchers.IO. */
public final class ConstantsHolder {
    public static final kotlinx.coroutines.CoroutineDispatcher IO = m5.d_2.f;

    private ConstantsHolder() {}
}
