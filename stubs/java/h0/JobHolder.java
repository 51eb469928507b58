package h0;

/** Stand-in: a slot holding the current Job (library SessionMutex-like holder); job holds a f5.v0_2 or null. */
public final class JobHolder {
    public final java.util.concurrent.atomic.AtomicReference<Object> job = new java.util.concurrent.atomic.AtomicReference<>();
}
