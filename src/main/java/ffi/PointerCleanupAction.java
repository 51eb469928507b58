package ffi;

import com.sun.jna.Pointer;

/**
 * The free action under the name MobileViewer uses.
 */
public final class PointerCleanupAction extends HandleCleanup {
    public PointerCleanupAction(Pointer handle, int kind) {
        // Adds nothing; the kind numbers and the freeing are HandleCleanup's.
        super(handle, kind);
    }
}
