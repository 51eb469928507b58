package modifiers;

/** Stand-in: invented name for Alignment constants (same as a1.d_2). */
public final class Alignments {
    public static final standin.Align start = a1.d_2.p;
    public static final standin.Align centerHorizontally = a1.d_2.q;
    public static final standin.Align centerVertically = a1.d_2.n;

    private Alignments() {
    }
}
