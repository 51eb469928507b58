package o4;

/** Stand-in: another name for ContinuationImpl (o4.c_2) whose subclasses write invokeSuspend. */
public abstract class ContinuationBase extends c_2 {
    public ContinuationBase(m4.c_2 completion) {
        super(completion);
    }

    public abstract Object invokeSuspend(Object result);

    @Override
    public final Object o(Object result) {
        return invokeSuspend(result);
    }
}
