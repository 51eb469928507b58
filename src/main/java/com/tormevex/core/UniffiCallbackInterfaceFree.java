/*
 * JNA callback type that native code invokes with one 64-bit handle.
 */
package com.tormevex.core;

import com.sun.jna.Callback;

public interface UniffiCallbackInterfaceFree extends Callback {
    void callback(long handle);
}
