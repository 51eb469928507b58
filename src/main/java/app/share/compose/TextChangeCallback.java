package app.share.compose;

/** The name field's onValueChange (kind 9): keeps the typed text in the state. */
public final class TextChangeCallback implements v4.c_2 {
    public final o0.a1_2 state;
    public final int kind;

    public TextChangeCallback(o0.a1_2 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object e(Object text) {
        // Stores whatever value the field reports, unchanged; kind is not consulted.
        state.setValue(text);
        return i4.o_2.a;
    }
}
