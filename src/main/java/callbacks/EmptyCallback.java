package callbacks;

/** The plan name's semantics block (8) and the keyboard view's default input listener (9); see b.EmptyBlock. */
public final class EventQueue extends b.EmptyBlock {
    public EventQueue(int kind) {
        super(kind);
    }
}
