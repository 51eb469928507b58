package n5;

/** Stand-in: R8 name for kotlinx.coroutines.sync.Mutex (extends the real one; d = lock(null)). */
public interface a_2 extends kotlinx.coroutines.sync.Mutex {
    default Object d(m4.c_2 continuation) {
        return lock(null, m4.Bridge.real(continuation));
    }
}
