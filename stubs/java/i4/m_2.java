package i4;

/** Stand-in: R8 name for kotlin.ULong (a = toString-impl, the unsigned decimal). */
public final class m_2 {
    private m_2() {}

    public static String a(long value) {
        return Long.toUnsignedString(value);
    }
}
