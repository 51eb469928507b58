package q;

/** Stand-in: R8 name for DefaultScrollableState (b its scope, c its MutatorMutex, d the is-scrolling state). */
public class j_2 {
    public final Object b = new Object();
    public final n5.c_2 c = new n5.c_2();
    public final o0.a1_2<Object> d = new o0.p1_2<>(Boolean.FALSE);
}
