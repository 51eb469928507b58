package z;

/** Stand-in: R8 name for the platform text context-menu items (process-text activities); the stand-in adds none. */
public final class b_2 {
    private b_2() {
    }

    public static void a(a0.a_2 builder, android.content.Context context, boolean editable, String text, long selection) {
    }
}
