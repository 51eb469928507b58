package ui;

/** Stand-in: invented name for Alignment constants (same as a1.d_2): start, centered (CenterHorizontally). */
public final class Alignments {
    public static final standin.Align start = a1.d_2.p;
    public static final standin.Align centered = a1.d_2.q;

    private Alignments() {
    }
}
