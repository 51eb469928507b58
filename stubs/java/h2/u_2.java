package h2;

/** Stand-in: R8 name for SemanticsPropertyKey (a = setValue(receiver, value)). */
public class u_2 {
    public final String name;

    public u_2(String name) {
        this.name = name;
    }

    public final void a(i_2 receiver, Object value) {
        receiver.set(this, value);
    }

    @Override
    public String toString() {
        return name;
    }
}
