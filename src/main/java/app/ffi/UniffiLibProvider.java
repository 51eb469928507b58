package app.ffi;

import com.tormevex.core.UniffiLib;
import ffi.UniffiLibHolder;

/**
 * The library holder under the name the HTTP call uses.
 */
public final class UniffiLibProvider {
    public static UniffiLib get() {
        // Each call asks UniffiLibHolder; nothing is cached in this class.
        return UniffiLibHolder.instance();
    }
}
