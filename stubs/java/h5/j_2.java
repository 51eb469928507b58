package h5;

/** Stand-in: R8 name for kotlinx.coroutines.channels.ChannelKt (a = Channel(capacity, onBufferOverflow) with R8's default mask). */
public final class j_2 {
    private j_2() {}

    public static c_2 a(int capacity, int mask, kotlinx.coroutines.channels.BufferOverflow overflow) {
        kotlinx.coroutines.channels.BufferOverflow onOverflow = overflow == null ? kotlinx.coroutines.channels.BufferOverflow.SUSPEND : overflow;
        return new c_2(kotlinx.coroutines.channels.ChannelKt.Channel(capacity, onOverflow, null));
    }
}
