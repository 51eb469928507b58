package h1;

/** Stand-in: R8-merged graphics holder: d = Color(argb). */
public final class e0_2 {
    private e0_2() {
    }

    public static long d(long argb) {
        return l0.x_2.color(argb);
    }
}
