/*
 * Converts byte arrays to and from a length-prefixed form, a four-byte count followed by the raw
 * bytes, through one shared instance; the lift and lower overrides only cast around the interface
 * defaults.
 */
package com.tormevex.core;

import java.nio.ByteBuffer;

public final class ByteArrayConverter implements ByValueConverter {
    public static final ByteArrayConverter INSTANCE = new ByteArrayConverter();

    @Override
    public final Object lift2(RustBuffer.ByValue byValue) {
        return (byte[]) ByValueConverter.super.lift2(byValue);
    }

    @Override
    public final long allocationSize(Object value) {
        byte[] bytes = (byte[]) value;
        w4.k_2.e("value", bytes);
        // The size is exact, not a bound: the four extra bytes hold the length prefix, so a
        // 10-byte array needs 14.
        return bytes.length + 4L;
    }

    @Override
    public final RustBuffer.ByValue lower(Object value) {
        return ByValueConverter.super.lower((byte[]) value);
    }

    @Override
    public final Object lift(RustBuffer.ByValue byValue) {
        return (byte[]) ByValueConverter.super.lift(byValue);
    }

    @Override
    public final void write(Object value, ByteBuffer byteBuffer) {
        byte[] bytes = (byte[]) value;
        w4.k_2.e("value", bytes);
        byteBuffer.putInt(bytes.length);
        byteBuffer.put(bytes);
    }

    @Override
    public final Object read(ByteBuffer byteBuffer) {
        // The prefix read here sets the array size, so the buffer must be positioned where write
        // put the count.
        byte[] bytes = new byte[byteBuffer.getInt()];
        byteBuffer.get(bytes);
        return bytes;
    }
}
