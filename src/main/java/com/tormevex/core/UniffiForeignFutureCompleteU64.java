/*
 * JNA callback receiving a handle plus an inline U64 result struct.
 */
package com.tormevex.core;

import com.sun.jna.Callback;

public interface UniffiForeignFutureCompleteU64 extends Callback {
    void callback(long handle, UniffiForeignFutureStructU64.UniffiByValue result);
}
