package bindings;

/**
 * UniffiLib.Companion: the library itself is held by ffi.UniffiLibHolder.
 */
public final class UniffiLibCompanion extends com.tormevex.core.UniffiLib.Companion {
    /**
     * The single shared instance; this class adds nothing to the Companion it extends.
     */
    public static final UniffiLibCompanion INSTANCE = new UniffiLibCompanion();
}
