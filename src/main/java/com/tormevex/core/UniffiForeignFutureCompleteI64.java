/*
 * JNA callback receiving a handle plus an inline I64 result struct.
 */
package com.tormevex.core;

import com.sun.jna.Callback;

public interface UniffiForeignFutureCompleteI64 extends Callback {
    void callback(long handle, UniffiForeignFutureStructI64.UniffiByValue result);
}
