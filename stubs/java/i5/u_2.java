package i5;

/** Stand-in: R8-merged holder of kotlinx.coroutines.flow functions (a = NO_VALUE, b = MutableStateFlow, d = distinctUntilChanged, e = emitAll(channel), f = first(predicate)); each hands on to the real one. */
public final class u_2 {
    /** NO_VALUE marker. */
    public static final Object a = new Object() {
        @Override
        public String toString() {
            return "NO_VALUE";
        }
    };

    private u_2() {}

    public static e0_2 b(Object initial) {
        return new e0_2(initial);
    }

    public static e_2 d(kotlinx.coroutines.flow.Flow<?> flow) {
        return e_2.of(kotlinx.coroutines.flow.FlowKt.distinctUntilChanged(flow));
    }

    /** emitAll from a channel (the real one always consumes it). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object e(kotlinx.coroutines.flow.FlowCollector collector, h5.q_2 channel, boolean consume, m4.c_2 continuation) {
        return kotlinx.coroutines.flow.FlowKt.emitAll(collector, channel.channel(), (kotlin.coroutines.Continuation) m4.Bridge.real(continuation));
    }

    /** first { predicate }. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object f(kotlinx.coroutines.flow.Flow<?> flow, Object predicate, m4.c_2 continuation) {
        return kotlinx.coroutines.flow.FlowKt.first((kotlinx.coroutines.flow.Flow) flow, (kotlin.jvm.functions.Function2) m4.Bridge.block(predicate), m4.Bridge.real(continuation));
    }
}
