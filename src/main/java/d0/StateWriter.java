package d0;

/**
 * One-argument lambdas writing into a state, picked by kind: 3, 5 and 7 keep the measured size of
 * the connect card (what onGloballyPositioned hands over), 4, 6 and 8 keep whether a field has the
 * focus (what onFocusChanged hands over).
 */
public final class StateWriter implements v4.Function1 {
    public final o0.a1_2 state;
    public final int kind;

    public StateWriter(o0.a1_2 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object e(Object value) {
        // kind is not read here; every kind stores the value it is handed, unchanged.
        state.setValue(value);
        return i4.o_2.a;
    }
}
