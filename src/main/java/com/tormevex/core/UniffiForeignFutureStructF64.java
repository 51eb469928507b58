/*
 * Pairs a double future result with its call status in a JNA structure laid out in declared field
 * order; the nested ByValue subclass is the same layout passed by value rather than by pointer.
 */
package com.tormevex.core;

import com.sun.jna.Structure;

/**
 *  Foreign return result struct.
 */
@Structure.FieldOrder({"returnValue", "callStatus"})
public class UniffiForeignFutureStructF64 extends Structure {

    // Copies both fields by assignment, so the status object becomes shared between the two
    // structs.
    public final void uniffiSetValue$app_release(UniffiForeignFutureStructF64 other) {
        this.returnValue = other.returnValue;
        this.callStatus = other.callStatus;
    }

    public double returnValue;

    public UniffiRustCallStatus.ByValue callStatus;

    public UniffiForeignFutureStructF64() {
        // Mask 3 is binary 11, so both defaults apply: 0.0d and a newly built call status.
        this(0.0d, null, 3, null);
    }

    public UniffiForeignFutureStructF64(double returnValue, UniffiRustCallStatus.ByValue callStatus) {
        super();
        this.returnValue = returnValue;
        this.callStatus = callStatus;
    }

    public UniffiForeignFutureStructF64(double returnValue, UniffiRustCallStatus.ByValue callStatus, int mask, w4.f marker) {
        this((mask & 1) != 0 ? 0.0d : returnValue, (mask & 2) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
    }

    public static final class UniffiByValue extends UniffiForeignFutureStructF64 implements ByValue {
        public UniffiByValue() {
            this(0.0d, null, 3, null);
        }

        public UniffiByValue(double returnValue,
                UniffiRustCallStatus.ByValue callStatus) {
            super(returnValue, callStatus);
        }

        public UniffiByValue(double returnValue, UniffiRustCallStatus.ByValue callStatus, int mask, w4.f marker) {
            // Same mask rule as the outer class: bit 1 zeroes the double and bit 2 builds a new
            // status.
            this((mask & 1) != 0 ? 0.0d : returnValue, (mask & 2) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
        }
    }
}
