package com.tormevex.core;

import checks.Assertions;

/**
 * Adds lift2, which rejects a null buffer before delegating to lift.
 */
public interface ByValueConverter extends RustBufferConverter {
    default Object lift2(RustBuffer.ByValue value) {
        Assertions.requireNotNull("value", value);
        return lift(value);
    }
}
