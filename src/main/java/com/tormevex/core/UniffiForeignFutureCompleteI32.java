/*
 * JNA callback receiving a handle plus an inline I32 result struct.
 */
package com.tormevex.core;

import com.sun.jna.Callback;

public interface UniffiForeignFutureCompleteI32 extends Callback {
    void callback(long handle, UniffiForeignFutureStructI32.UniffiByValue result);
}
