/*
 * Holds a byte future result plus its call status as a JNA structure with fields laid out in
 * declared order; the nested subclass is the by-value variant of that layout.
 */
package com.tormevex.core;

import com.sun.jna.Structure;

/**
 *  Foreign return result struct.
 */
@Structure.FieldOrder({"returnValue", "callStatus"})
public class UniffiForeignFutureStructI8 extends Structure {

    // Sets both fields from other; the status object is shared by reference after the call.
    public final void uniffiSetValue$app_release(UniffiForeignFutureStructI8 other) {
        this.returnValue = other.returnValue;
        this.callStatus = other.callStatus;
    }

    public byte returnValue;

    public UniffiRustCallStatus.ByValue callStatus;

    public UniffiForeignFutureStructI8() {
        // Mask 3 covers both bits, so the struct starts with (byte) 0 and a fresh status rather
        // than null.
        this((byte) 0, null, 3, null);
    }

    public UniffiForeignFutureStructI8(byte returnValue, UniffiRustCallStatus.ByValue callStatus) {
        super();
        this.returnValue = returnValue;
        this.callStatus = callStatus;
    }

    public UniffiForeignFutureStructI8(byte returnValue, UniffiRustCallStatus.ByValue callStatus, int mask, w4.f marker) {
        this((mask & 1) != 0 ? (byte) 0 : returnValue, (mask & 2) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
    }

    public static final class UniffiByValue extends UniffiForeignFutureStructI8 implements ByValue {
        public UniffiByValue() {
            this((byte) 0, null, 3, null);
        }

        public UniffiByValue(byte returnValue,
                UniffiRustCallStatus.ByValue callStatus) {
            super(returnValue, callStatus);
        }

        public UniffiByValue(byte returnValue, UniffiRustCallStatus.ByValue callStatus, int mask, w4.f marker) {
            // Mask 2, for example, keeps the passed byte and replaces only the status with a new
            // one.
            this((mask & 1) != 0 ? (byte) 0 : returnValue, (mask & 2) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
        }
    }
}
