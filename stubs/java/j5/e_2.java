package j5;

/** Stand-in: R8 name for ChannelFlow's collectToFun lambda (the producer block: collectTo(producer)). */
public final class e_2 extends o4.j_2 implements v4.e_2 {
    public final f flow;
    private Object producer;

    public e_2(f flow, m4.c_2 completion, int kind) {
        super(2, completion);
        this.flow = flow;
    }

    @Override
    public Object d(Object producer, Object continuation) {
        return ((e_2) m(producer, (m4.c_2) continuation)).o(i4.o_2.a);
    }

    @Override
    public m4.c_2 m(Object producer, m4.c_2 completion) {
        e_2 next = new e_2(flow, completion, 0);
        next.producer = producer;
        return next;
    }

    @Override
    public Object o(Object result) {
        w5.d_2.T(result);
        return flow.collectTo(producer, this);
    }
}
