package callbacks;

/** The plan name's semantics block (8) and the keyboard view's default input listener (9); see b.d0_2. */
public final class EventQueue extends b.d0_2 {
    public EventQueue(int kind) {
        super(kind);
    }
}
