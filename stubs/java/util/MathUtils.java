package util;

/** Stand-in: kotlin.ranges coerceIn(Float) as the files call it (w5.l_2.i). */
public final class MathUtils {
    private MathUtils() {}

    public static float clamp(float value, float min, float max) {
        return w5.l_2.i(value, min, max);
    }
}
