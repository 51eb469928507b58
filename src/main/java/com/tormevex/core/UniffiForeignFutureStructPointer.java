/*
 * Pairs a native pointer result with its call status in a JNA structure laid out in declared field
 * order; the nested subclass marks the same layout for by-value passing.
 */
package com.tormevex.core;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

/**
 *  Foreign return result struct.
 */
@Structure.FieldOrder({"returnValue", "callStatus"})
public class UniffiForeignFutureStructPointer extends Structure {

    // Assigns both fields, so the pointer and the status object are shared with other, not copied.
    public final void uniffiSetValue$app_release(UniffiForeignFutureStructPointer other) {
        this.returnValue = other.returnValue;
        this.callStatus = other.callStatus;
    }

    public Pointer returnValue;

    public UniffiRustCallStatus.ByValue callStatus;

    public UniffiForeignFutureStructPointer() {
        // Mask 3 applies both defaults: Pointer.NULL for the result and a new status.
        this(null, null, 3, null);
    }

    public UniffiForeignFutureStructPointer(Pointer returnValue, UniffiRustCallStatus.ByValue callStatus) {
        super();
        this.returnValue = returnValue;
        this.callStatus = callStatus;
    }

    public UniffiForeignFutureStructPointer(Pointer returnValue, UniffiRustCallStatus.ByValue callStatus, int mask, w4.f marker) {
        // Bit 1 of mask replaces the result with Pointer.NULL and bit 2 replaces callStatus with a
        // new status; mask 1 keeps the given status.
        this((mask & 1) != 0 ? Pointer.NULL : returnValue, (mask & 2) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
    }

    public static final class UniffiByValue extends UniffiForeignFutureStructPointer implements ByValue {
        public UniffiByValue() {
            this(null, null, 3, null);
        }

        public UniffiByValue(Pointer returnValue,
                UniffiRustCallStatus.ByValue callStatus) {
            super(returnValue, callStatus);
        }

        public UniffiByValue(Pointer returnValue, UniffiRustCallStatus.ByValue callStatus, int mask, w4.f marker) {
            this((mask & 1) != 0 ? Pointer.NULL : returnValue, (mask & 2) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
        }
    }
}
