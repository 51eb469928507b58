package j0;

/** Stand-in: R8 name for a snapshot-reading lambda over a state (kind 1: read its value). */
public class h0_2 implements v4.a_2 {
    public final o0.o2_2<?> state;
    public final int kind;

    public h0_2(o0.o2_2<?> state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object a() {
        return state.getValue();
    }
}
