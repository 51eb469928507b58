package s;

/** Stand-in: R8 name for foundation's throwIllegalStateException (a precondition). */
public final class a_2 {
    private a_2() {
    }

    public static void c(String message) {
        throw new IllegalStateException(message);
    }
}
