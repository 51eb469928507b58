package o4;

/** Stand-in: R8 name for kotlin.coroutines.jvm.internal.ContinuationImpl (invokeSuspend = o); resumeWith runs the state machine as BaseContinuationImpl does. */
public abstract class c_2 implements m4.Bridge.All {
    private final m4.c_2 completion;

    public c_2(m4.c_2 completion) {
        this.completion = completion;
    }

    /** invokeSuspend (a subclass may declare a checked exception on it). */
    public abstract Object o(Object result) throws Exception;

    @Override
    public kotlin.coroutines.CoroutineContext getContext() {
        return completion.getContext();
    }

    /** The context under the files' context name. */
    public context.ExecutionContext g() {
        return m4.Bridge.context(getContext());
    }

    @Override
    public final void resumeWith(Object result) {
        c_2 current = this;
        Object param = result;
        while (true) {
            m4.c_2 next = current.completion;
            Object outcome;
            try {
                outcome = current.o(param);
                if (outcome == n4.a_2.COROUTINE_SUSPENDED) {
                    return;
                }
            } catch (Throwable thrown) {
                outcome = kotlin.ResultKt.createFailure(thrown);
            }
            // No intercepted continuation is released here, unlike BaseContinuationImpl, which
            // releases it before passing the outcome on.
            if (next instanceof c_2) {
                current = (c_2) next;
                param = outcome;
            } else {
                next.resumeWith(outcome);
                return;
            }
        }
    }
}
