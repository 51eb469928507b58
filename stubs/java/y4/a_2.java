package y4;

/** Stand-in: R8-merged static holder; only its Kotlin stdlib member is written here (r = kotlin.io.closeFinally). Its Compose members belong to others. */
public final class a_2 {
    private a_2() {}

    /** closeFinally. */
    public static void r(java.io.Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}
