package m5;

/** Stand-in: another name for the Dispatchers.IO holder (m5.d_2); instance = Dispatchers.IO. */
public final class ConstantsHolder {
    public static final Object instance = d_2.f;

    private ConstantsHolder() {}
}
