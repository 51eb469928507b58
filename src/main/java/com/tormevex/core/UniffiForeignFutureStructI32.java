/*
 * Bundles an int future result with its call status in a JNA structure; fields map to native
 * memory in the declared order, and the nested subclass is its by-value form.
 */
package com.tormevex.core;

import com.sun.jna.Structure;

/**
 *  Foreign return result struct.
 */
@Structure.FieldOrder({"returnValue", "callStatus"})
public class UniffiForeignFutureStructI32 extends Structure {

    // Assigns the other struct's fields into this one; the status reference is shared, not
    // duplicated.
    public final void uniffiSetValue$app_release(UniffiForeignFutureStructI32 other) {
        this.returnValue = other.returnValue;
        this.callStatus = other.callStatus;
    }

    public int returnValue;

    public UniffiRustCallStatus.ByValue callStatus;

    public UniffiForeignFutureStructI32() {
        // Passes mask 3, so neither field keeps its argument: returnValue becomes 0 and the status
        // is new.
        this(0, null, 3, null);
    }

    public UniffiForeignFutureStructI32(int returnValue, UniffiRustCallStatus.ByValue callStatus) {
        super();
        this.returnValue = returnValue;
        this.callStatus = callStatus;
    }

    public UniffiForeignFutureStructI32(int returnValue, UniffiRustCallStatus.ByValue callStatus, int mask, w4.f marker) {
        // Mask bit 1 forces returnValue to 0 and bit 2 forces a new status; mask 0 keeps both
        // arguments.
        this((mask & 1) != 0 ? 0 : returnValue, (mask & 2) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
    }

    public static final class UniffiByValue extends UniffiForeignFutureStructI32 implements ByValue {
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
