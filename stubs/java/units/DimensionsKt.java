package units;

/** Stand-in: invented name for Int.sp (same as y4.a_2.D). */
public final class DimensionsKt {
    private DimensionsKt() {
    }

    public static long sp(int value) {
        return y4.a_2.D(value);
    }
}
