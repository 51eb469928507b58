/*
 * Allocates and frees native buffers through the loaded library. Each call fills its own status,
 * which is checked at once, so a failed call throws before any buffer is used.
 */
package com.tormevex.core;

import ffi.UniffiLibHolder;

public final class RustBufferHelper {
    public static RustBuffer.ByValue allocate(long size) {
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        UniffiLib.Companion.getClass();
        RustBuffer.ByValue buffer = UniffiLibHolder.instance().ffi_tormevex_mobile_ffi_rustbuffer_alloc(size, status);
        TormevexMobileFfiKt.checkCallStatus(UnexpectedErrorHandler.INSTANCE, status);
        // A successful call can still hand back no memory; that case throws, with the requested
        // size in the message.
        if (buffer.data != null) {
            return buffer;
        }
        throw new RuntimeException("RustBuffer.alloc() returned null data pointer (size=" + i4.m_2.a(size) + ")");
    }

    public static void free(RustBuffer.ByValue byValue) {
        w4.k_2.e("buf", byValue);
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        UniffiLib.Companion.getClass();
        UniffiLibHolder.instance().ffi_tormevex_mobile_ffi_rustbuffer_free(byValue, status);
        TormevexMobileFfiKt.checkCallStatus(UnexpectedErrorHandler.INSTANCE, status);
    }
}
