package numeric;

/** Stand-in: another name for kotlin.UInt boxed (i4.l_2; format = toString-impl). */
public final class FloorLevel extends i4.l_2 {
    public FloorLevel(int value) {
        super(value);
    }

    public static String format(int value) {
        return a(value);
    }
}
