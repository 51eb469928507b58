package a1;

/** Stand-in: R8 name for SessionMutex.Session (a = its job, b = its value). */
public class w_2 {
    public final f5.v0_2 a;
    public final Object b;

    public w_2(f5.v0_2 a, Object b) {
        this.a = a;
        this.b = b;
    }
}
