package f4;

/** Stand-in: R8 name for merged library suspend lambdas (gesture and bring-into-view bodies). Nothing arrives in the stand-in for them to wait on, so they end at once. */
public class u0_2 extends o4.j_2 {
    public final Object[] captured;
    public final int kind;

    public u0_2(Object a, Object b, Object c, Object d, m4.c_2 completion, int kind) {
        super(2, completion);
        this.captured = new Object[] {a, b, c, d};
        this.kind = kind;
    }

    public u0_2(Object a, Object b, Object c, m4.c_2 completion, int kind) {
        this(a, b, c, null, completion, kind);
    }

    @Override
    public m4.c_2 m(Object value, m4.c_2 completion) {
        return new u0_2(captured[0], captured[1], captured[2], captured[3], completion, kind);
    }

    @Override
    public Object o(Object result) {
        return kotlin.Unit.INSTANCE;
    }
}
