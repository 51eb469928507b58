/*
 * JNA callback receiving a handle plus an inline F32 result struct.
 */
package com.tormevex.core;

import com.sun.jna.Callback;

public interface UniffiForeignFutureCompleteF32 extends Callback {
    void callback(long handle, UniffiForeignFutureStructF32.UniffiByValue result);
}
