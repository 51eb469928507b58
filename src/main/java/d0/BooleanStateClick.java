package d0;

/**
 * Click lambdas on a Boolean state, picked by kind: 12, 14, 16 and 17 open a menu, 13, 15 and 18
 * close it, 19 toggles the keyboard.
 */
public final class BooleanStateClick implements v4.a_2 {
    public final o0.a1_2 state;
    public final int kind;

    public BooleanStateClick(o0.a1_2 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object a() {
        // Kinds 13, 15 and 18 set false, 19 flips. Every other kind sets true, unlisted ones
        // included.
        switch (kind) {
            case 13:
            case 15:
            case 18:
                state.setValue(Boolean.FALSE);
                break;
            case 19:
                // Unboxing throws NullPointerException if the state holds null.
                state.setValue(!(Boolean) state.getValue());
                break;
            default:
                state.setValue(Boolean.TRUE);
                break;
        }
        return i4.o_2.a;
    }
}
