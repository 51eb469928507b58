package n5;

/** Stand-in: R8 name for kotlinx.coroutines.sync.MutexImpl (e = tryLock(null), f = unlock); every call hands on to a real Mutex(). */
public class c_2 implements a_2 {
    public final kotlinx.coroutines.sync.Mutex real;

    public c_2() {
        this(false);
    }

    public c_2(boolean locked) {
        real = kotlinx.coroutines.sync.MutexKt.Mutex(locked);
    }

    public boolean e() {
        return real.tryLock(null);
    }

    public void f(Object owner) {
        real.unlock(owner);
    }

    @Override
    public boolean isLocked() {
        return real.isLocked();
    }

    @Override
    public kotlinx.coroutines.selects.SelectClause2<Object, kotlinx.coroutines.sync.Mutex> getOnLock() {
        return real.getOnLock();
    }

    @Override
    public boolean tryLock(Object owner) {
        return real.tryLock(owner);
    }

    @Override
    public Object lock(Object owner, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return real.lock(owner, continuation);
    }

    @Override
    public void unlock(Object owner) {
        real.unlock(owner);
    }

    @Override
    public boolean holdsLock(Object owner) {
        return real.holdsLock(owner);
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
