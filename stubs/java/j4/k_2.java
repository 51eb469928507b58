package j4;

/** Stand-in: R8 name for kotlin.collections.ArraysKt (c0 = copyOfRange(byte[])). */
public final class k_2 {
    private k_2() {}

    public static byte[] c0(byte[] array, int from, int to) {
        return kotlin.collections.ArraysKt.copyOfRange(array, from, to);
    }
}
