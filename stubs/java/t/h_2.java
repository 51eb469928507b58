package t;

/** Stand-in: R8 name for Arrangement: a = Start, g(dp) = spacedBy. */
public final class h_2 {
    /**
     * Horizontal-only in Compose.
     */
    public static final e_2 a = new e_2(0f, "Start");

    private h_2() {
    }

    public static e_2 g(float spacing) {
        return new e_2(spacing, null);
    }
}
