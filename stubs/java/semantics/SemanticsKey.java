package semantics;

/** Stand-in: invented name for SemanticsPropertyKey (same as h2.u_2). */
public class SemanticsKey extends h2.u_2 {
    public SemanticsKey(String name) {
        super(name);
    }

    public final void setValue(h2.i_2 receiver, Object value) {
        a(receiver, value);
    }
}
