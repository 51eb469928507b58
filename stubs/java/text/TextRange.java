package text;

/** Stand-in: invented name for TextRange(start, end) packed (same as k2.e0_2.b). */
public final class TextRange {
    private TextRange() {
    }

    public static long pack(int start, int end) {
        return k2.e0_2.b(start, end);
    }
}
