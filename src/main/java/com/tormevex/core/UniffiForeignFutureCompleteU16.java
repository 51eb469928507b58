/*
 * JNA callback receiving a handle plus an inline U16 result struct.
 */
package com.tormevex.core;

import com.sun.jna.Callback;

public interface UniffiForeignFutureCompleteU16 extends Callback {
    void callback(long handle, UniffiForeignFutureStructU16.UniffiByValue result);
}
