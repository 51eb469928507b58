package k2;

/** Stand-in: invented name for TextRange(start, end) packed (same as k2.e0_2.b). */
public final class TextRanges {
    private TextRanges() {
    }

    public static long of(int start, int end) {
        return e0_2.b(start, end);
    }
}
