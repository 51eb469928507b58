package app.share.compose;

/** The Cancel (9) and Done (11) buttons of the computer dialogs: they close the dialog. */
public final class ClearFlagAction implements v4.a_2 {
    public final o0.a1_2 state;
    public final int kind;

    public ClearFlagAction(o0.a1_2 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object a() {
        // Both kinds only clear the shown flag; kind is never read.
        state.setValue(Boolean.FALSE);
        return i4.o_2.a;
    }
}
