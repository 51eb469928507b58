package k2;

/** Stand-in: R8-merged text holder: b = TextRange(start, end) packed. */
public final class e0_2 {
    private e0_2() {
    }

    public static long b(int start, int end) {
        return ((long) start << 32) | (end & 0xFFFFFFFFL);
    }
}
