package coroutines;

/** Stand-in: another name for ContinuationImpl (o4.c_2) whose subclasses write resumeStep (invokeSuspend). */
public abstract class ContinuationFrame extends o4.c_2 {
    public ContinuationFrame(m4.c_2 completion) {
        super(completion);
    }

    public abstract Object resumeStep(Object result);

    @Override
    public final Object o(Object result) {
        return resumeStep(result);
    }
}
