/*
 * Bundles an int future result with its call status in a JNA structure mapped in declared field
 * order; the nested subclass carries it by value.
 */
package com.tormevex.core;

import com.sun.jna.Structure;

/**
 *  Foreign return result struct.
 */
@Structure.FieldOrder({"returnValue", "callStatus"})
public class UniffiForeignFutureStructU32 extends Structure {

    // Assigns both fields from other, sharing rather than cloning the status object.
    public final void uniffiSetValue$app_release(UniffiForeignFutureStructU32 other) {
        this.returnValue = other.returnValue;
        this.callStatus = other.callStatus;
    }

    public int returnValue;

    public UniffiRustCallStatus.ByValue callStatus;

    public UniffiForeignFutureStructU32() {
        // Mask 3 triggers both defaults, giving returnValue 0 and a new status.
        this(0, null, 3, null);
    }

    public UniffiForeignFutureStructU32(int returnValue, UniffiRustCallStatus.ByValue callStatus) {
        super();
        this.returnValue = returnValue;
        this.callStatus = callStatus;
    }

    public UniffiForeignFutureStructU32(int returnValue, UniffiRustCallStatus.ByValue callStatus, int mask, w4.f marker) {
        // Bit 1 replaces returnValue with 0 and bit 2 replaces callStatus with a new status; with
        // mask 2 a passed 5 stays 5.
        this((mask & 1) != 0 ? 0 : returnValue, (mask & 2) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
    }

    public static final class UniffiByValue extends UniffiForeignFutureStructU32 implements ByValue {
        public UniffiByValue() {
            this(0, null, 3, null);
        }

        public UniffiByValue(int returnValue,
                UniffiRustCallStatus.ByValue callStatus) {
            super(returnValue, callStatus);
        }

        public UniffiByValue(int returnValue, UniffiRustCallStatus.ByValue callStatus, int mask, w4.f marker) {
            this((mask & 1) != 0 ? 0 : returnValue, (mask & 2) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
        }
    }
}
