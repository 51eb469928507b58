package ffi;

import com.tormevex.core.UniffiLib;
import kotlin.Lazy;

/**
 * The library holder under the name the object wrappers use.
 */
public final class UniffiLibCompanion extends UniffiLibHolder {
    /**
     * The same lazy as UniffiLibHolder.cleaner, so only one cleaner is ever made.
     */
    public static final Lazy<UniffiCleaner> cleanerHolder = cleaner;

    public static UniffiLib getLib() {
        return instance();
    }
}
