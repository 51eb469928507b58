/*
 * Holds only a call status, with no result field, as a single-field JNA structure; the nested
 * subclass passes it by value.
 */
package com.tormevex.core;

import com.sun.jna.Structure;

/**
 *  Foreign return result struct.
 */
@Structure.FieldOrder("callStatus")
public class UniffiForeignFutureStructVoid extends Structure {

    /**
     * Assigns the status by reference, so both structs share one status object.
     */
    public final void uniffiSetValue$app_release(UniffiForeignFutureStructVoid other) {
        this.callStatus = other.callStatus;
    }

    public UniffiRustCallStatus.ByValue callStatus;

    public UniffiForeignFutureStructVoid() {
        // Mask 1 is enough here because there is only one field; it swaps the null for a new
        // status.
        this(null, 1, null);
    }

    public UniffiForeignFutureStructVoid(UniffiRustCallStatus.ByValue callStatus) {
        super();
        this.callStatus = callStatus;
    }

    public UniffiForeignFutureStructVoid(UniffiRustCallStatus.ByValue callStatus, int mask, w4.f marker) {
        // Only bit 1 is checked; mask 0 keeps the given status even if it is null.
        this((mask & 1) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
    }

    public static final class UniffiByValue extends UniffiForeignFutureStructVoid implements ByValue {
        public UniffiByValue() {
            this(null, 1, null);
        }

        public UniffiByValue(UniffiRustCallStatus.ByValue callStatus) {
            super(callStatus);
        }

        public UniffiByValue(UniffiRustCallStatus.ByValue callStatus, int mask, w4.f marker) {
            this((mask & 1) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
        }
    }
}
