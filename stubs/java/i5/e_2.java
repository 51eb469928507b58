package i5;

/** Stand-in: R8 name for kotlinx.coroutines.flow.Flow (extends the real one; i = collect). */
public interface e_2 extends kotlinx.coroutines.flow.Flow<Object> {
    @SuppressWarnings({"unchecked", "rawtypes"})
    default Object i(kotlinx.coroutines.flow.FlowCollector collector, m4.c_2 continuation) {
        return collect(collector, (kotlin.coroutines.Continuation) m4.Bridge.real(continuation));
    }

    /** A real flow under this name. */
    static e_2 of(kotlinx.coroutines.flow.Flow<?> flow) {
        return flow instanceof e_2 ? (e_2) flow : new Of(flow);
    }

    final class Of implements e_2 {
        public final kotlinx.coroutines.flow.Flow<Object> real;

        @SuppressWarnings("unchecked")
        Of(kotlinx.coroutines.flow.Flow<?> real) {
            this.real = (kotlinx.coroutines.flow.Flow<Object>) real;
        }

        @Override
        public Object collect(kotlinx.coroutines.flow.FlowCollector<? super Object> collector, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
            return real.collect(collector, continuation);
        }
    }
}
