package i5;

/** Stand-in: R8 name for the command transform of SharingStarted.WhileSubscribed: START while subscribed, otherwise STOP_AND_RESET_REPLAY_CACHE (this stand-in keeps no stop timeout). */
public final class z_2 extends o4.j_2 implements v4.f {
    public final Object started;
    private kotlinx.coroutines.flow.FlowCollector<Object> collector;
    private Object count;
    private int label;

    public z_2(Object started, m4.c_2 completion) {
        super(3, completion);
        this.started = started;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object c(Object collector, Object count, Object continuation) {
        z_2 next = new z_2(started, (m4.c_2) continuation);
        next.collector = (kotlinx.coroutines.flow.FlowCollector<Object>) collector;
        next.count = count;
        return next.o(i4.o_2.a);
    }

    @Override
    public Object o(Object result) {
        w5.d_2.T(result);
        if (label == 0) {
            label = 1;
            // Real WhileSubscribed emits STOP before any reset; this resets at once.
            w_2 command = ((Integer) count) > 0 ? w_2.START : w_2.STOP_AND_RESET_REPLAY_CACHE;
            if (collector.emit(command, m4.Bridge.real(this)) == n4.a_2.COROUTINE_SUSPENDED) {
                return n4.a_2.COROUTINE_SUSPENDED;
            }
        }
        return i4.o_2.a;
    }
}
