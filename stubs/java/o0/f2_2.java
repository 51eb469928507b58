package o0;

/** Stand-in: R8 name for the slot-table reader/writer (t = current group; c(anchor) = its index; a(delta) = advance). The stand-in's groups live in standin.Group, so this only counts positions. */
public class f2_2 {
    public int t;

    public int c(a_2 anchor) {
        return anchor.location;
    }

    public void a(int delta) {
        t += delta;
    }
}
