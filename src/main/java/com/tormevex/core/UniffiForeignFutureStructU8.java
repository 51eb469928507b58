/*
 * Holds a byte future result with its call status in a JNA structure laid out in declared field
 * order; the nested subclass passes the same layout by value.
 */
package com.tormevex.core;

import com.sun.jna.Structure;

/**
 *  Foreign return result struct.
 */
@Structure.FieldOrder({"returnValue", "callStatus"})
public class UniffiForeignFutureStructU8 extends Structure {

    // Sets both fields from other; callStatus is shared by reference afterwards.
    public final void uniffiSetValue$app_release(UniffiForeignFutureStructU8 other) {
        this.returnValue = other.returnValue;
        this.callStatus = other.callStatus;
    }

    public byte returnValue;

    public UniffiRustCallStatus.ByValue callStatus;

    public UniffiForeignFutureStructU8() {
        // Mask 3 replaces both arguments, so the struct starts at (byte) 0 with a new status.
        this((byte) 0, null, 3, null);
    }

    public UniffiForeignFutureStructU8(byte returnValue, UniffiRustCallStatus.ByValue callStatus) {
        super();
        this.returnValue = returnValue;
        this.callStatus = callStatus;
    }

    public UniffiForeignFutureStructU8(byte returnValue, UniffiRustCallStatus.ByValue callStatus, int mask, w4.f marker) {
        // Bit 1 zeroes the byte and bit 2 builds a new status; mask 0 keeps both given values.
        this((mask & 1) != 0 ? (byte) 0 : returnValue, (mask & 2) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
    }

    public static final class UniffiByValue extends UniffiForeignFutureStructU8 implements ByValue {
        public UniffiByValue() {
            // The by-value form gets the same defaults through mask 3.
            this((byte) 0, null, 3, null);
        }

        public UniffiByValue(byte returnValue,
                UniffiRustCallStatus.ByValue callStatus) {
            super(returnValue, callStatus);
        }

        public UniffiByValue(byte returnValue, UniffiRustCallStatus.ByValue callStatus, int mask, w4.f marker) {
            this((mask & 1) != 0 ? (byte) 0 : returnValue, (mask & 2) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
        }
    }
}
