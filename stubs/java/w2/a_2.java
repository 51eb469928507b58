package w2;

/** Stand-in: R8 name for Constraints, boxed (a = the packed value: max width high 32 bits, max height low; Integer.MAX_VALUE = unbounded). */
public final class a_2 {
    public static final int INFINITY = Integer.MAX_VALUE;

    public final long a;

    public a_2(long a) {
        this.a = a;
    }

    /** Constraints(maxWidth, maxHeight) packed. */
    public static long pack(int maxWidth, int maxHeight) {
        // Min sizes are not kept, unlike Compose.
        return ((long) maxWidth << 32) | (maxHeight & 0xFFFFFFFFL);
    }

    /** hasBoundedHeight. */
    public static boolean c(long constraints) {
        return g(constraints) != INFINITY;
    }

    /** maxHeight. */
    public static int g(long constraints) {
        return (int) constraints;
    }
}
