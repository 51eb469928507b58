/*
 * Wraps a long future result and its call status as a JNA structure whose declared field order
 * fixes the native layout; the nested subclass passes that layout by value.
 */
package com.tormevex.core;

import com.sun.jna.Structure;

/**
 *  Foreign return result struct.
 */
@Structure.FieldOrder({"returnValue", "callStatus"})
public class UniffiForeignFutureStructI64 extends Structure {

    // Copies both fields; callStatus is assigned, not cloned, so both structs hold one status
    // object.
    public final void uniffiSetValue$app_release(UniffiForeignFutureStructI64 other) {
        this.returnValue = other.returnValue;
        this.callStatus = other.callStatus;
    }

    public long returnValue;

    public UniffiRustCallStatus.ByValue callStatus;

    public UniffiForeignFutureStructI64() {
        this(0L, null, 3, null);
    }

    public UniffiForeignFutureStructI64(long returnValue, UniffiRustCallStatus.ByValue callStatus) {
        super();
        this.returnValue = returnValue;
        this.callStatus = callStatus;
    }

    public UniffiForeignFutureStructI64(long returnValue, UniffiRustCallStatus.ByValue callStatus, int mask, w4.f marker) {
        // Bit 1 of mask yields 0L for the result and bit 2 yields a new status; with mask 3 both
        // apply.
        this((mask & 1) != 0 ? 0L : returnValue, (mask & 2) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
    }

    public static final class UniffiByValue extends UniffiForeignFutureStructI64 implements ByValue {
        public UniffiByValue() {
            this(0L, null, 3, null);
        }

        public UniffiByValue(long returnValue,
                UniffiRustCallStatus.ByValue callStatus) {
            super(returnValue, callStatus);
        }

        public UniffiByValue(long returnValue, UniffiRustCallStatus.ByValue callStatus, int mask, w4.f marker) {
            // Mirrors the outer mask constructor, then chains to the two-argument constructor and
            // its super call.
            this((mask & 1) != 0 ? 0L : returnValue, (mask & 2) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
        }
    }
}
