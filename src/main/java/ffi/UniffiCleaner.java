package ffi;

import com.sun.jna.internal.Cleaner;

/**
 * Runs a native object's free action once: when its wrapper calls clean(), or when the wrapper
 * becomes unreachable. JNA's cleaner is used, as java.lang.ref.Cleaner needs Android 13.
 */
public final class UniffiCleaner {
    private final Cleaner cleaner = Cleaner.getCleaner();

    public UniffiCleanable register(Object owner, Runnable action) {
        Cleaner.Cleanable cleanable = cleaner.register(owner, action);
        // Wraps JNA's cleanable, so callers see only UniffiCleanable and no JNA types.
        return cleanable::clean;
    }
}
