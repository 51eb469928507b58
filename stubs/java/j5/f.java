package j5;

/** Stand-in: R8 name for kotlinx.coroutines.flow.internal.ChannelFlow (context = d, capacity = e, onBufferOverflow = f); collectTo sends every value into the producer. */
public abstract class f implements i5.e_2 {
    public final kotlin.coroutines.CoroutineContext d;
    public final int e;
    public final kotlinx.coroutines.channels.BufferOverflow f;

    public f(kotlin.coroutines.CoroutineContext context, int capacity, kotlinx.coroutines.channels.BufferOverflow overflow) {
        this.d = context;
        this.e = capacity;
        this.f = overflow;
    }

    /** collectTo(producer scope): sends each value into the producer's channel. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Object collectTo(Object producer, m4.c_2 continuation) {
        kotlinx.coroutines.channels.SendChannel<Object> channel = ((h5.o_2) producer).target.real;
        return collect((kotlinx.coroutines.flow.FlowCollector) (value, next) -> channel.send(value, next), (kotlin.coroutines.Continuation) m4.Bridge.real(continuation));
    }
}
