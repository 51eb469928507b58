package o4;

/** Stand-in: R8 name for kotlin.coroutines.jvm.internal.SuspendLambda (create = m, invokeSuspend = o). */
public abstract class j_2 extends c_2 {
    private final int arity;

    public j_2(int arity, m4.c_2 completion) {
        super(completion);
        this.arity = arity;
    }

    public int getArity() {
        return arity;
    }

    /** create. */
    public m4.c_2 m(Object value, m4.c_2 completion) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }
}
