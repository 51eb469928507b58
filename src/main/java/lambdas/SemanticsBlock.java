package lambdas;

/** The title text's semantics block under its other name; see b.EmptyBlock. */
public final class SemanticsBlock extends b.EmptyBlock {
    public SemanticsBlock(int kind) {
        // Only forwards kind; everything else comes from b.EmptyBlock.
        super(kind);
    }
}
