package app.closeable;

/** Stand-in: another name for kotlin.io.closeFinally (y4.a_2.r). */
public final class DimensionsKt {
    private DimensionsKt() {}

    public static void closeFinally(java.io.Closeable closeable, Throwable cause) {
        y4.a_2.r(closeable, cause);
    }
}
