package i5;

/** Stand-in: R8-merged suspend predicate; kind 0 is WhileSubscribed's dropWhile { it != START }. */
public final class a0_2 extends o4.j_2 implements v4.e_2 {
    public final int kind;
    private Object value;

    public a0_2(int arity, m4.c_2 completion, int kind) {
        super(arity, completion);
        this.kind = kind;
    }

    @Override
    public Object d(Object value, Object continuation) {
        return ((a0_2) m(value, (m4.c_2) continuation)).o(i4.o_2.a);
    }

    @Override
    public m4.c_2 m(Object value, m4.c_2 completion) {
        a0_2 next = new a0_2(2, completion, kind);
        next.value = value;
        return next;
    }

    @Override
    public Object o(Object result) {
        w5.d_2.T(result);
        return value != w_2.START;
    }
}
