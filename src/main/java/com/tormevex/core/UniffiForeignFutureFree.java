package com.tormevex.core;

import com.sun.jna.Callback;

/**
 * Callback that frees a foreign future by its handle.
 */
public interface UniffiForeignFutureFree extends Callback {
    /**
     * The handle is passed as a 64-bit value; the implementation must release whatever that handle
     * refers to.
     */
    void callback(
            long handle
    );
}
