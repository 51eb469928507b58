package offsets;

/** Stand-in: invented name for Offset, boxed (packed = x and y as float bits); the statics are its value-class operations (g1.b_2). */
public class PackedOffset {
    public final long packed;

    public PackedOffset(long packed) {
        this.packed = packed;
    }

    public static boolean equal(long first, long second) {
        return first == second;
    }

    public static long plus(long first, long second) {
        return g1.b_2.plus(first, second);
    }

    public static long minus(long first, long second) {
        return g1.b_2.d(first, second);
    }
}
