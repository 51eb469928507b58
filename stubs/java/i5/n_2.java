package i5;

/** Stand-in: R8 name for the suspend predicate { it > 0 } that launchSharing gives first() on the subscription count. */
public final class n_2 extends o4.j_2 implements v4.e_2 {
    private Object value;

    public n_2(int arity, m4.c_2 completion) {
        super(arity, completion);
    }

    @Override
    public Object d(Object value, Object continuation) {
        return ((n_2) m(value, (m4.c_2) continuation)).o(i4.o_2.a);
    }

    @Override
    public m4.c_2 m(Object value, m4.c_2 completion) {
        n_2 next = new n_2(2, completion);
        next.value = value;
        return next;
    }

    @Override
    public Object o(Object result) {
        w5.d_2.T(result);
        return ((Integer) value) > 0;
    }
}
