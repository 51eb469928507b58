package l0;

/** Stand-in: R8 name for Material3 CircularProgressIndicator (indeterminate). */
public final class q1_2 {
    private q1_2() {
    }

    public static void a(Object modifier, long color, float strokeWidth, long trackColor, int strokeCap, float gapSize,
            o0.q_2 composer, int changed, int defaults) {
        standin.Material.progress(modifier, composer);
    }
}
