package modifier;

/** Stand-in: invented name for Alignment constants (same as a1.d_2). */
public final class Alignments {
    public static final standin.Align centerHorizontally = a1.d_2.q;

    private Alignments() {
    }
}
