package m;

/** Stand-in: R8 name for a library object that composes its content (a(arg, composer, changed)). */
public interface b1_2 {
    void a(Object arg, o0.q_2 composer, int changed);
}
