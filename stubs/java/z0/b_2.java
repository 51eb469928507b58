package z0;

/** Stand-in: R8 name for a composition-trace entry (source information, a = the group key). */
public class b_2 {
    public final Object source;
    public final Integer a;

    public b_2(Object source, Integer a) {
        this.source = source;
        this.a = a;
    }
}
