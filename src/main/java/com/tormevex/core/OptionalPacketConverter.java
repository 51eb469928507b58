/*
 * Encodes a nullable TypedBytes as a presence byte. When present, that byte is followed by a
 * one-byte type, a 4-byte payload length and the raw payload. read and write use the same field
 * order, and allocationSize gives the exact byte count write produces.
 */
package com.tormevex.core;

import checks.Assertions;
import model.TypedBytes;

import java.nio.ByteBuffer;

public final class OptionalPacketConverter implements ByValueConverter {
    public static final OptionalPacketConverter INSTANCE = new OptionalPacketConverter();

    @Override
    public final Object lift2(RustBuffer.ByValue value) {
        return (TypedBytes) ByValueConverter.super.lift2(value);
    }

    @Override
    public final long allocationSize(Object value) {
        TypedBytes typedBytes = (TypedBytes) value;
        if (typedBytes == null) {
            return 1L;
        }
        byte[] payload = typedBytes.payload;
        Assertions.requireNotNull("value", payload);
        // The count is 1 presence byte, 1 type byte, 4 length bytes and the payload. A 10-byte
        // payload gives 16.
        return payload.length + 6L;
    }

    @Override
    public final Object lift(RustBuffer.ByValue value) {
        return (TypedBytes) ByValueConverter.super.lift(value);
    }

    @Override // com.tormevex.core.RustBufferConverter
    public final void write(Object value, ByteBuffer buf) {
        TypedBytes typedBytes = (TypedBytes) value;
        if (typedBytes == null) {
            buf.put((byte) 0);
            return;
        }
        buf.put((byte) 1);
        // The type byte precedes the length, and read depends on that order.
        buf.put(typedBytes.type);
        byte[] payload = typedBytes.payload;
        buf.putInt(payload.length);
        buf.put(payload);
    }

    @Override
    public final Object read(ByteBuffer buf) {
        if (buf.get() == 0) {
            return null;
        }
        byte type = buf.get();
        // The array is sized from the length prefix and then filled from the buffer.
        byte[] payload = new byte[buf.getInt()];
        buf.get(payload);
        TypedBytes typedBytes = new TypedBytes();
        typedBytes.type = type;
        typedBytes.payload = payload;
        return typedBytes;
    }
}
