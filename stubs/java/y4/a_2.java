package y4;

/** Stand-in: R8-merged static holder; only its Kotlin stdlib member is written here (r = kotlin.io.closeFinally). Its Compose members: D = Int.sp, c = Image, w = createHandleImage. */
public final class a_2 {
    private a_2() {}

    /** closeFinally. */
    public static void r(java.io.Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }

    /** Int.sp: a TextUnit packed as the real one (type Sp in the high bits, the float value low). */
    public static long D(int value) {
        return 0x100000000L | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }

    /** Image(painter, contentDescription, modifier, alignment, contentScale, alpha). */
    public static void c(Object painter, String contentDescription, Object modifier, Object alignment, Object contentScale,
            float alpha, o0.q_2 composer, int changed, int defaults) {
        // Ignores alignment, contentScale and alpha, which Compose's Image applies.
        standin.Material.image(painter, contentDescription, modifier, composer);
    }

    /** createHandleImage(radius): a square image twice the radius wide. */
    public static h1.f w(e1.c_2 scope, float radius) {
        int side = (int) Math.ceil(radius * 2);
        return new h1.f(side, side);
    }
}
