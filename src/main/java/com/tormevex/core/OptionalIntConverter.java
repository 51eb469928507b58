/*
 * Encodes a nullable FloorLevel as a presence byte, followed by its 4-byte int only when it is
 * non-null.
 */
package com.tormevex.core;

import numeric.FloorLevel;

import java.nio.ByteBuffer;

public final class OptionalIntConverter implements ByValueConverter {
    public static final OptionalIntConverter INSTANCE = new OptionalIntConverter();

    @Override
    public final long allocationSize(Object value) {
        // A null value is just the presence byte (1). A present value adds the 4-byte int, giving
        // 5.
        return ((FloorLevel) value) == null ? 1L : 5L;
    }

    @Override
    public final RustBuffer.ByValue lower(Object value) {
        return ByValueConverter.super.lower((FloorLevel) value);
    }

    @Override
    public final Object lift(RustBuffer.ByValue value) {
        return (FloorLevel) ByValueConverter.super.lift(value);
    }

    @Override
    public final void write(Object value, ByteBuffer buf) {
        FloorLevel floorLevel = (FloorLevel) value;
        if (floorLevel == null) {
            buf.put((byte) 0);
        } else {
            buf.put((byte) 1);
            buf.putInt(floorLevel.value);
        }
    }

    @Override
    public final Object read(ByteBuffer buf) {
        // A zero byte means null. Any other byte means a 4-byte int follows.
        if (buf.get() == 0) {
            return null;
        }
        return new FloorLevel(buf.getInt());
    }
}
