package j5;

/** Stand-in: R8 name for kotlinx.coroutines.flow.internal.ChannelFlowTransformLatest (e = fuse, i = collect); hands on to the real transformLatest, flowOn and buffer. */
public final class k_2 extends f {
    public final Object transform;
    public final kotlinx.coroutines.flow.Flow<Object> upstream;

    @SuppressWarnings("unchecked")
    public k_2(Object transform, kotlinx.coroutines.flow.Flow<?> upstream, kotlin.coroutines.CoroutineContext context, int capacity, kotlinx.coroutines.channels.BufferOverflow overflow) {
        super(m4.Bridge.unwrap(context), capacity, overflow);
        this.transform = transform;
        this.upstream = (kotlinx.coroutines.flow.Flow<Object>) upstream;
    }

    /** fuse: the added context joins this one; a given capacity or overflow replaces this one's. */
    public k_2 e(kotlin.coroutines.CoroutineContext context, int capacity, kotlinx.coroutines.channels.BufferOverflow overflow) {
        return new k_2(transform, upstream, d.plus(m4.Bridge.unwrap(context)), capacity == -3 ? e : capacity, overflow);
    }

    private kotlinx.coroutines.flow.Flow<Object> real() {
        kotlinx.coroutines.flow.Flow<Object> flow = kotlinx.coroutines.flow.FlowKt.transformLatest(upstream, m4.Bridge.block3(transform));
        if (d != kotlin.coroutines.EmptyCoroutineContext.INSTANCE) {
            flow = kotlinx.coroutines.flow.FlowKt.flowOn(flow, d);
        }
        if (e != -2 || f != kotlinx.coroutines.channels.BufferOverflow.SUSPEND) {
            flow = kotlinx.coroutines.flow.FlowKt.buffer(flow, e, f);
        }
        return flow;
    }

    @Override
    public Object collect(kotlinx.coroutines.flow.FlowCollector<? super Object> collector, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return real().collect(collector, continuation);
    }
}
