/*
 * JNA callback receiving a handle plus an inline void-result struct.
 */
package com.tormevex.core;

import com.sun.jna.Callback;

public interface UniffiForeignFutureCompleteVoid extends Callback {
    void callback(long handle, UniffiForeignFutureStructVoid.UniffiByValue result);
}
