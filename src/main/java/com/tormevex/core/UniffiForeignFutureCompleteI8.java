/*
 * JNA callback receiving a handle plus an inline I8 result struct.
 */
package com.tormevex.core;

import com.sun.jna.Callback;

public interface UniffiForeignFutureCompleteI8 extends Callback {
    void callback(long handle, UniffiForeignFutureStructI8.UniffiByValue result);
}
