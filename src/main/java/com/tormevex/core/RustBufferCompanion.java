package com.tormevex.core;

/**
 * RustBufferHelper under the name MobileViewer uses.
 */
public final class RustBufferCompanion {
    /**
     * Both methods only forward to RustBufferHelper and add no checks.
     */
    public static RustBuffer.ByValue alloc(long size) {
        return RustBufferHelper.allocate(size);
    }

    public static void free(RustBuffer.ByValue byValue) {
        RustBufferHelper.free(byValue);
    }
}
