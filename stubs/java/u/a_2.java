package u;

/** Stand-in: R8 name for foundation's throwIllegalArgumentException (a layout precondition). */
public final class a_2 {
    private a_2() {
    }

    public static void a(String message) {
        throw new IllegalArgumentException(message);
    }
}
