/*
 * JNA callback receiving a handle plus an inline F64 result struct.
 */
package com.tormevex.core;

import com.sun.jna.Callback;

public interface UniffiForeignFutureCompleteF64 extends Callback {
    void callback(long handle, UniffiForeignFutureStructF64.UniffiByValue result);
}
