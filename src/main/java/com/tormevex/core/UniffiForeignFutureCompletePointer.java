/*
 * JNA callback receiving a handle plus an inline pointer result struct.
 */
package com.tormevex.core;

import com.sun.jna.Callback;

public interface UniffiForeignFutureCompletePointer extends Callback {
    void callback(long handle, UniffiForeignFutureStructPointer.UniffiByValue result);
}
