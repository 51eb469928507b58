/*
 * Lifts an error buffer into a CoreException through the error converter, for checkCallStatus to
 * throw.
 */
package com.tormevex.core;

import ffi.CoreException;

public final class RustErrorHandler implements CallErrorHandler {
    @Override
    public final Object handleError(RustBuffer.ByValue byValue) {
        w4.k_2.e("error_buf", byValue);
        return (CoreException) ErrorConverter.INSTANCE.lift2(byValue);
    }
}
