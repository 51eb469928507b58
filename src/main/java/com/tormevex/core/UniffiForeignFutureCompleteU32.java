/*
 * JNA callback receiving a handle plus an inline U32 result struct.
 */
package com.tormevex.core;

import com.sun.jna.Callback;

public interface UniffiForeignFutureCompleteU32 extends Callback {
    void callback(long handle, UniffiForeignFutureStructU32.UniffiByValue result);
}
