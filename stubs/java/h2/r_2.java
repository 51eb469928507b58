package h2;

/** Stand-in: R8 name for SemanticsProperties (the keys); d = StateDescription. */
public final class r_2 {
    public static final semantics.SemanticsKey d = semantics.SemanticsKeys.StateDescription;

    private r_2() {
    }
}
