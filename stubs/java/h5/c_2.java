package h5;

/** Stand-in: R8 name for kotlinx.coroutines.channels.BufferedChannel (the files' channel, also channels.EventChannel and state.Flow); every call hands on to a real Channel. */
public final class c_2 implements q_2, channels.EventChannel, state.Flow {
    public final kotlinx.coroutines.channels.Channel<Object> real;

    public c_2(kotlinx.coroutines.channels.Channel<Object> real) {
        this.real = real;
    }

    @Override
    public kotlinx.coroutines.channels.ReceiveChannel<Object> channel() {
        return real;
    }

    private static final java.lang.reflect.Method TRY_SEND;

    static {
        try {
            // trySend's JVM name carries Kotlin's value-class mangling, which Java cannot spell.
            TRY_SEND = kotlinx.coroutines.channels.SendChannel.class.getMethod("trySend-JP2dKIU", Object.class);
        } catch (NoSuchMethodException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /** trySend; returns the ChannelResult's raw value. */
    public Object q(Object element) {
        try {
            return TRY_SEND.invoke(real, element);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public Object trySend(Object element) {
        return q(element);
    }

    @Override
    public void send(Object element) {
        // Never suspends, unlike the real send; an element trySend refuses is dropped.
        q(element);
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
