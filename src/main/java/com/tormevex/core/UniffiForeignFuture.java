/*
 * Native-layout struct pairing a 64-bit handle with a free callback. The FieldOrder must match the
 * native declaration. In the masked constructors, bit 1 zeroes the handle and bit 2 drops the
 * callback, so the no-argument form (mask 3) yields handle 0 and no callback. UniffiByValue is the
 * same struct passed inline.
 */
package com.tormevex.core;

import com.sun.jna.Structure;

import runtime.Assertions;
import runtime.DefaultConstructorMarker;

@Structure.FieldOrder({"handle", "free"})
public class UniffiForeignFuture extends Structure {

    public UniffiForeignFutureFree free;

    public long handle;
    public static final int $stable = 8;

    // Copies both fields from other into this struct. A null other fails the parameter check.
    public final void uniffiSetValue$app_release(UniffiForeignFuture other) {
        Assertions.checkNotNullParameter("other", other);
        this.handle = other.handle;
        this.free = other.free;
    }

    public UniffiForeignFuture(long handle, UniffiForeignFutureFree free) {
        this.handle = handle;
        this.free = free;
    }

    public UniffiForeignFuture(long handle, UniffiForeignFutureFree free, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 0L : handle, (mask & 2) != 0 ? null : free);
    }

    public UniffiForeignFuture() {
        this(0L, null, 3, null);
    }

    public static final class UniffiByValue extends UniffiForeignFuture implements Structure.ByValue {
        public static final int $stable = 8;

        public UniffiByValue(long handle, UniffiForeignFutureFree free) {
            super(handle, free);
        }

        public UniffiByValue(long handle, UniffiForeignFutureFree free, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? 0L : handle, (mask & 2) != 0 ? null : free);
        }

        public UniffiByValue() {
            this(0L, null, 3, null);
        }
    }
}
