/*
 * Handles a call error by freeing its buffer unread and returning a fixed InternalException for
 * checkCallStatus to throw.
 */
package com.tormevex.core;

import ffi.InternalException;

public final class UnexpectedErrorHandler implements CallErrorHandler {
    public static final UnexpectedErrorHandler INSTANCE = new UnexpectedErrorHandler();

    @Override
    public final Object handleError(RustBuffer.ByValue byValue) {
        w4.k_2.e("error_buf", byValue);
        RustBufferHelper.free(byValue);
        return new InternalException("Unexpected CALL_ERROR");
    }
}
