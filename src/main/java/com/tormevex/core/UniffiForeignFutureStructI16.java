/*
 * Holds a short future result and its call status as a JNA structure whose declared field order
 * sets the native layout; the nested subclass marks the same layout for by-value passing.
 */
package com.tormevex.core;

import com.sun.jna.Structure;

/**
 *  Foreign return result struct.
 */
@Structure.FieldOrder({"returnValue", "callStatus"})
public class UniffiForeignFutureStructI16 extends Structure {

    // Overwrites both fields from other; callStatus is assigned by reference, so later changes to
    // that status show in both.
    public final void uniffiSetValue$app_release(UniffiForeignFutureStructI16 other) {
        this.returnValue = other.returnValue;
        this.callStatus = other.callStatus;
    }

    public short returnValue;

    public UniffiRustCallStatus.ByValue callStatus;

    public UniffiForeignFutureStructI16() {
        this((short) 0, null, 3, null);
    }

    public UniffiForeignFutureStructI16(short returnValue, UniffiRustCallStatus.ByValue callStatus) {
        super();
        this.returnValue = returnValue;
        this.callStatus = callStatus;
    }

    public UniffiForeignFutureStructI16(short returnValue, UniffiRustCallStatus.ByValue callStatus, int mask, w4.f marker) {
        // With mask 1 the result becomes (short) 0 but callStatus stays as given, even null; mask
        // 3 also replaces the status.
        this((mask & 1) != 0 ? (short) 0 : returnValue, (mask & 2) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
    }

    public static final class UniffiByValue extends UniffiForeignFutureStructI16 implements ByValue {
        public UniffiByValue() {
            // Defaults to result 0 and a fresh status through the mask constructor.
            this((short) 0, null, 3, null);
        }

        public UniffiByValue(short returnValue,
                UniffiRustCallStatus.ByValue callStatus) {
            super(returnValue, callStatus);
        }

        public UniffiByValue(short returnValue, UniffiRustCallStatus.ByValue callStatus, int mask, w4.f marker) {
            this((mask & 1) != 0 ? (short) 0 : returnValue, (mask & 2) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
        }
    }
}
