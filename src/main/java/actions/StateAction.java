package actions;

/** The device card's menu button: kind 7 opens the menu, kind 8 closes it. */
public final class StateAction implements v4.a_2 {
    public final o0.a1_2 state;
    public final int kind;

    public StateAction(o0.a1_2 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object a() {
        // Every kind other than 7, not only 8, sets the state to false.
        state.setValue(kind == 7);
        return i4.o_2.a;
    }
}
