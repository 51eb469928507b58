package k2;

/** Stand-in: R8 name for TextRange, boxed (a = start high 32 bits, end low); b = equals. */
public final class m0_2 {
    public final long a;

    public m0_2(long a) {
        this.a = a;
    }

    public static boolean b(long first, long second) {
        return first == second;
    }
}
