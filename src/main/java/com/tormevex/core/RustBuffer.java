/*
 * Mirrors the native buffer struct that carries serialized values across the JNA boundary:
 * capacity, length and a data pointer. FieldOrder fixes the memory layout, so the fields must keep
 * this order and their 64-bit sizes. asByteBuffer returns a big-endian view of the native bytes
 * and returns null when there is no data pointer. The ByReference and ByValue subclasses select
 * whether JNA passes the struct as a pointer or inline.
 */
package com.tormevex.core;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import runtime.Assertions;

@Structure.FieldOrder({"capacity", "len", "data"})
public class RustBuffer extends Structure {
    public long capacity;

    public long len;

    public Pointer data;
    public static final RustBufferHelper Companion;
    public static final int $stable = 8;

    public final ByteBuffer asByteBuffer() {
        Pointer pointer = this.data;
        if (pointer != null) {
            // The view spans only len bytes, never capacity, so unused native space stays out of
            // reach.
            ByteBuffer byteBuffer = pointer.getByteBuffer(0L, this.len);
            if (byteBuffer != null) {
                byteBuffer.order(ByteOrder.BIG_ENDIAN);
                return byteBuffer;
            }
            return null;
        }
        return null;
    }

    public final void setValue$app_release(RustBuffer other) {
        Assertions.checkNotNullParameter("other", other);
        this.capacity = other.capacity;
        this.len = other.len;
        this.data = other.data;
    }

    static {
        RustBufferHelper rustBufferHelper = new RustBufferHelper();
        Companion = rustBufferHelper;
    }

    public static final class ByReference extends RustBuffer implements Structure.ByReference {
        public static final int $stable = 8;
    }

    public static final class ByValue extends RustBuffer implements Structure.ByValue {
        public static final int $stable = 8;
    }
}
