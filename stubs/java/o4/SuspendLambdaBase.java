package o4;

/** Stand-in: another name for SuspendLambda (o4.j_2) whose subclasses write create and invokeSuspend with m4.Continuation. */
public abstract class SuspendLambdaBase extends o4.j_2 {
    public SuspendLambdaBase(int arity, m4.c_2 completion) {
        super(arity, completion);
    }

    public m4.Continuation create(Object value, m4.Continuation completion) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    public abstract Object invokeSuspend(Object result);

    @Override
    public final m4.c_2 m(Object value, m4.c_2 completion) {
        return create(value, m4.Bridge.cont(completion));
    }

    @Override
    public final Object o(Object result) {
        return invokeSuspend(result);
    }
}
