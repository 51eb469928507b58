package callbacks;

/** The plan name's semantics block (8) and the keyboard view's default input listener (9); see b.EmptyBlock. */
public final class EmptyCallback extends b.EmptyBlock {
    /**
     * Behaves exactly as EmptyBlock for every kind; kind is passed up unchanged.
     */
    public EmptyCallback(int kind) {
        super(kind);
    }
}
