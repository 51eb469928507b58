package ffi;

import java.lang.ref.Cleaner;

/**
 * Runs a native object's free action once: when its wrapper calls clean(), or when the wrapper
 * becomes unreachable.
 */
public final class UniffiCleaner {
    private final Cleaner cleaner = Cleaner.create();

    public UniffiCleanable register(Object owner, Runnable action) {
        Cleaner.Cleanable cleanable = cleaner.register(owner, action);
        return cleanable::clean;
    }

    public Cleanable clean(Object owner, HandleCleanup action) {
        return register(owner, action);
    }
}
