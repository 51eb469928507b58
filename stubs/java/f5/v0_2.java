package f5;

/** Stand-in: R8 name for kotlinx.coroutines.Job as the files hold it (w = join); job() is the real one. */
public interface v0_2 {
    kotlinx.coroutines.Job job();

    /** join. */
    default Object w(m4.c_2 continuation) {
        return job().join(m4.Bridge.real(continuation));
    }

    default void cancel(java.util.concurrent.CancellationException cause) {
        job().cancel(cause);
    }
}
