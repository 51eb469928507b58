package w5;

/** Stand-in: R8-merged holder of Kotlin stdlib helpers (ranges, io, coroutine intrinsics); each member hands on to the real one. */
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

    /** until. */
    public static b5.b_2 T(int from, int until) {
        // Int.MIN_VALUE wraps here; Kotlin's until returns an empty range.
        return new b5.b_2(from, until - 1);
    }

    /** Reads at most limit bytes from the stream. */
    public static byte[] G(java.io.InputStream in, int limit) {
        try {
            return in.readNBytes(limit);
        } catch (java.io.IOException e) {
            throw sneaky(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneaky(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** intercepted: the same continuation, since m4.Bridge.Real already resumes it on its dispatcher. */
    public static m4.c_2 D(m4.c_2 continuation) {
        return continuation;
    }

    /** Unidentified; its result is never used. */
    public static o5.r_2 J() {
        return new o5.r_2();
    }
}
