package w2;

/** Stand-in: R8 name for TextUnit: c = Unspecified; a = equals (value class). */
public final class o_2 {
    /**
     * Zero here; Compose's Unspecified packs NaN.
     */
    public static final long c = 0L;

    private o_2() {
    }

    public static boolean a(long first, long second) {
        return first == second;
    }
}
