/*
 * Lets native code call back into Java once a polled future can progress.
 */
package com.tormevex.core;

import com.sun.jna.Callback;

public interface UniffiRustFutureContinuationCallback extends Callback {
    void callback(long data, byte pollResult);
}
