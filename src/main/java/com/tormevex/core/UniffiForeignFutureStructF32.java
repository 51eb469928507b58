/*
 * Carries a float future result with its call status as a JNA structure; the declared field order
 * fixes the native layout, and the nested subclass passes it by value.
 */
package com.tormevex.core;

import com.sun.jna.Structure;

/**
 *  Foreign return result struct.
 */
@Structure.FieldOrder({"returnValue", "callStatus"})
public class UniffiForeignFutureStructF32 extends Structure {

    // Assigns both fields from other, so callStatus refers to the same status object.
    public final void uniffiSetValue$app_release(UniffiForeignFutureStructF32 other) {
        this.returnValue = other.returnValue;
        this.callStatus = other.callStatus;
    }

    public float returnValue;

    public UniffiRustCallStatus.ByValue callStatus;

    public UniffiForeignFutureStructF32() {
        // Mask 3 sets both bits, giving returnValue 0.0f and a fresh status instead of null.
        this(0.0f, null, 3, null);
    }

    public UniffiForeignFutureStructF32(float returnValue, UniffiRustCallStatus.ByValue callStatus) {
        super();
        this.returnValue = returnValue;
        this.callStatus = callStatus;
    }

    public UniffiForeignFutureStructF32(float returnValue, UniffiRustCallStatus.ByValue callStatus, int mask, w4.f marker) {
        // Bit 1 swaps returnValue for 0.0f and bit 2 swaps callStatus for a new status; mask 2
        // keeps the given float.
        this((mask & 1) != 0 ? 0.0f : returnValue, (mask & 2) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
    }

    public static final class UniffiByValue extends UniffiForeignFutureStructF32 implements ByValue {
        public UniffiByValue() {
            this(0.0f, null, 3, null);
        }

        public UniffiByValue(float returnValue,
                UniffiRustCallStatus.ByValue callStatus) {
            super(returnValue, callStatus);
        }

        public UniffiByValue(float returnValue, UniffiRustCallStatus.ByValue callStatus, int mask, w4.f marker) {
            this((mask & 1) != 0 ? 0.0f : returnValue, (mask & 2) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
        }
    }
}
