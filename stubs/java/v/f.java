package v;

/** Stand-in: R8 name for BringIntoViewResponderNode (r = its ContentInViewNode); H0 = the requested bounds (nothing is laid out, so as given). */
public class f {
    public q.g_2 r = new q.g_2();

    public static g1.c_2 H0(f node, z1.f1_2 coordinates, a2.t_2 bounds) {
        return bounds == null ? null : bounds.a();
    }
}
