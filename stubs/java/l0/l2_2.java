package l0;

/** Stand-in: R8 name for LocalTypography; a = the local (default: the baseline typography). */
public final class l2_2 {
    public static final o0.Flag a = new o0.Flag(c -> new material.ProvidedTextStyles());

    private l2_2() {
    }
}
