package q;

/** Stand-in: R8 name for a ContentInViewNode request (a = its bounds lambda, b = the continuation to resume). */
public class f {
    public final v.d_2 a;
    public final f5.h_2 b;

    public f(v.d_2 a, f5.h_2 b) {
        this.a = a;
        this.b = b;
    }
}
