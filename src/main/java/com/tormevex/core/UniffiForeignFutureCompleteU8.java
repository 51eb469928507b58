/*
 * JNA callback receiving a handle plus an inline U8 result struct.
 */
package com.tormevex.core;

import com.sun.jna.Callback;

public interface UniffiForeignFutureCompleteU8 extends Callback {
    void callback(long handle, UniffiForeignFutureStructU8.UniffiByValue result);
}
