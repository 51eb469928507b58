package i5;

/** Stand-in: R8 name for mapLatest's transform as collectLatest uses it: emit(action(value)). */
public final class j_2 extends o4.j_2 implements v4.f {
    public final Object action;
    private kotlinx.coroutines.flow.FlowCollector<Object> collector;
    private Object value;
    private int label;

    public j_2(Object action, m4.c_2 completion) {
        super(3, completion);
        this.action = action;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object c(Object collector, Object value, Object continuation) {
        j_2 next = new j_2(action, (m4.c_2) continuation);
        next.collector = (kotlinx.coroutines.flow.FlowCollector<Object>) collector;
        next.value = value;
        return next.o(i4.o_2.a);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object o(Object result) {
        Object outcome = result;
        switch (label) {
            case 0:
                w5.d_2.T(result);
                label = 1;
                outcome = ((kotlin.jvm.functions.Function2<Object, Object, Object>) action).invoke(value, this);
                if (outcome == n4.a_2.COROUTINE_SUSPENDED) {
                    return outcome;
                }
                // fall through
            case 1:
                w5.d_2.T(outcome);
                label = 2;
                if (collector.emit(outcome, m4.Bridge.real(this)) == n4.a_2.COROUTINE_SUSPENDED) {
                    return n4.a_2.COROUTINE_SUSPENDED;
                }
                return i4.o_2.a;
            default:
                w5.d_2.T(result);
                return i4.o_2.a;
        }
    }
}
