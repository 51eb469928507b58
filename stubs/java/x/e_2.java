package x;

/** Stand-in: R8 name for RoundedCornerShape: a(dp) rounded corners, a = CircleShape (50 percent). */
public final class e_2 {
    public static final e_2 a = new e_2(-50f);

    /** The corner radius in dp; negative: a percentage of the size. */
    public final float radius;

    public e_2(float radius) {
        this.radius = radius;
    }

    public static e_2 a(float radius) {
        return new e_2(radius);
    }

    @Override
    public String toString() {
        return radius < 0 ? "RoundedCorner(" + (-radius) + "%)" : "RoundedCorner(" + radius + "dp)";
    }
}
