/*
 * Stores a short future result with its call status in a JNA structure whose field order fixes the
 * native layout; the nested subclass is the by-value form of the same struct.
 */
package com.tormevex.core;

import com.sun.jna.Structure;

/**
 *  Foreign return result struct.
 */
@Structure.FieldOrder({"returnValue", "callStatus"})
public class UniffiForeignFutureStructU16 extends Structure {

    // Copies both fields from other; callStatus afterwards points at the same object in both.
    public final void uniffiSetValue$app_release(UniffiForeignFutureStructU16 other) {
        this.returnValue = other.returnValue;
        this.callStatus = other.callStatus;
    }

    public short returnValue;

    public UniffiRustCallStatus.ByValue callStatus;

    public UniffiForeignFutureStructU16() {
        this((short) 0, null, 3, null);
    }

    public UniffiForeignFutureStructU16(short returnValue, UniffiRustCallStatus.ByValue callStatus) {
        super();
        this.returnValue = returnValue;
        this.callStatus = callStatus;
    }

    public UniffiForeignFutureStructU16(short returnValue, UniffiRustCallStatus.ByValue callStatus, int mask, w4.f marker) {
        // Mask bit 1 gives (short) 0 and bit 2 a fresh status; mask 0 passes both arguments
        // through untouched.
        this((mask & 1) != 0 ? (short) 0 : returnValue, (mask & 2) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
    }

    public static final class UniffiByValue extends UniffiForeignFutureStructU16 implements ByValue {
        public UniffiByValue() {
            // Uses mask 3 so the by-value form also starts with 0 and a non-null status.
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
