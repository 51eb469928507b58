package h5;

/** Stand-in: R8 name for kotlinx.coroutines.channels.ReceiveChannel as the files hold it (c = cancel); channel() is the real one. */
public interface q_2 {
    kotlinx.coroutines.channels.ReceiveChannel<Object> channel();

    default void c(java.util.concurrent.CancellationException cause) {
        channel().cancel(cause);
    }
}
