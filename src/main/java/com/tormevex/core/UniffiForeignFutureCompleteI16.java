/*
 * JNA callback receiving a handle plus an inline I16 result struct.
 */
package com.tormevex.core;

import com.sun.jna.Callback;

public interface UniffiForeignFutureCompleteI16 extends Callback {
    void callback(long handle, UniffiForeignFutureStructI16.UniffiByValue result);
}
