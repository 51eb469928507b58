package t;

/** Stand-in: R8 name for BoxWithConstraintsScopeImpl: a = the density, b = the packed constraints (w2.a_2). */
public class o_2 extends c_2 {
    public final w2.c_2 a;
    public final long b;

    public o_2(Object density, long constraints) {
        this.a = density instanceof w2.c_2 ? (w2.c_2) density : new w2.c_2(1f, 1f);
        this.b = constraints;
    }
}
