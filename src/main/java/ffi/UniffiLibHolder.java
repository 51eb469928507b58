package ffi;

import app.ffi.init.SwitchProvider;
import com.tormevex.core.UniffiLib;
import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The native library, loaded and checked once on first use (SwitchProvider kind 15), and the
 * cleaner that frees native objects.
 */
public class UniffiLibHolder {
    /**
     * kotlin's lazy is synchronized by default, so concurrent first calls load the library only
     * once.
     */
    public static final Lazy<UniffiLib> lib = LazyKt.lazy(() -> (UniffiLib) new SwitchProvider(15).get());
    public static final Lazy<UniffiCleaner> cleaner = LazyKt.lazy(UniffiCleaner::new);

    public static UniffiLib instance() {
        return lib.getValue();
    }

    public static UniffiLib getInstance() {
        return instance();
    }
}
