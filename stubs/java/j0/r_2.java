package j0;

/** Stand-in: R8 name for the smart-selection config local (a). */
public final class r_2 {
    public static final o0.p2_2 a = o0.p2_2.of(null);

    private r_2() {
    }
}
