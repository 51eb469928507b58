package h1;

/** Stand-in: R8 name for Compose Color, boxed (graphics.ComposeColor): g Unspecified, c equals. */
public class r_2 extends graphics.ComposeColor {
    public static final long g = unspecified;

    public r_2(long value) {
        super(value);
    }

    /** Color equals (value class). */
    public static boolean c(long a, long b) {
        return a == b;
    }
}
