package i5;

/** Stand-in: R8 name for kotlinx.coroutines.flow.StateFlowImpl (also flow.StatusPublisher and flows.MutableFlow; f = subscriptionCount, g = updateState); every call hands on to a real MutableStateFlow. */
public final class e0_2 implements kotlinx.coroutines.flow.MutableStateFlow<Object>, e_2, flow.StatusPublisher, flows.MutableFlow {
    public final kotlinx.coroutines.flow.MutableStateFlow<Object> real;

    public e0_2(Object initial) {
        real = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(initial);
    }

    public e_2 f() {
        return e_2.of(real.getSubscriptionCount());
    }

    /** updateState: a null expect sets the value unconditionally. */
    public boolean g(Object expect, Object update) {
        if (expect == null) {
            real.setValue(update);
            return true;
        }
        return real.compareAndSet(expect, update);
    }

    @Override
    public boolean publish(Object expect, Object value) {
        return g(expect, value);
    }

    @Override
    public boolean update(Object expect, Object value) {
        return g(expect, value);
    }

    @Override
    public Object getValue() {
        return real.getValue();
    }

    @Override
    public void setValue(Object value) {
        real.setValue(value);
    }

    @Override
    public boolean compareAndSet(Object expect, Object update) {
        return real.compareAndSet(expect, update);
    }

    @Override
    public Object emit(Object value, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return real.emit(value, continuation);
    }

    @Override
    public boolean tryEmit(Object value) {
        return real.tryEmit(value);
    }

    @Override
    public kotlinx.coroutines.flow.StateFlow<Integer> getSubscriptionCount() {
        return real.getSubscriptionCount();
    }

    @Override
    public void resetReplayCache() {
        real.resetReplayCache();
    }

    @Override
    public java.util.List<Object> getReplayCache() {
        return real.getReplayCache();
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Object collect(kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation continuation) {
        return real.collect(collector, continuation);
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
