package w5;

/** Stand-in: R8-merged holder of Kotlin stdlib helpers; each member hands on to kotlin.ranges. */
public final class l_2 {
    private l_2() {}

    /** coerceIn(Float). */
    public static float i(float value, float min, float max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    /** coerceIn(Double). */
    public static double h(double value, double min, double max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }
}
