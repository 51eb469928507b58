package h5;

/** Stand-in: R8 name for BufferedChannel's iterator (b = hasNext, c = next); hands on to the real ChannelIterator. */
public final class b_2 {
    private final kotlinx.coroutines.channels.ChannelIterator<Object> real;

    public b_2(q_2 channel) {
        real = channel.channel().iterator();
    }

    public Object b(m4.c_2 continuation) {
        return real.hasNext(m4.Bridge.real(continuation));
    }

    public Object c() {
        return real.next();
    }
}
