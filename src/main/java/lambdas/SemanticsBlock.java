package lambdas;

/** The title text's semantics block under its other name; see b.d0_2. */
public final class SemanticsBlock extends b.d0_2 {
    public SemanticsBlock(int kind) {
        super(kind);
    }
}
