package shapes;

/** Stand-in: invented name under which RoundedCornerShape(dp) is called (same as x.e_2.a); the name is misleading. */
public final class Dp {
    private Dp() {
    }

    public static x.e_2 of(float radius) {
        return x.e_2.a(radius);
    }
}
