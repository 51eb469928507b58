/*
 * Turns a native call's error buffer into the object checkCallStatus throws.
 */
package com.tormevex.core;

public interface CallErrorHandler {
    Object handleError(RustBuffer.ByValue errorBuf);
}
