package com.tormevex.core;

import app.coroutines.q0_2;

import java.nio.ByteBuffer;
import java.nio.charset.CodingErrorAction;

/**
 * Encodes a nullable string as a presence byte, then a four-byte length and the encoded bytes.
 */
public final class OptionalStringConverter implements ByValueConverter {
    public static final OptionalStringConverter INSTANCE = new OptionalStringConverter();

    @Override
    public final Object lift2(RustBuffer.ByValue byValue) {
        return (String) ByValueConverter.super.lift2(byValue);
    }

    @Override
    public final long allocationSize(Object value) {
        // null is allowed and sizes to the single absent byte.
        return computeSize((String) value);
    }

    @Override
    public final Object lift(RustBuffer.ByValue byValue) {
        return (String) ByValueConverter.super.lift(byValue);
    }

    @Override
    public final void write(Object value, ByteBuffer byteBuffer) {
        // Going through writeString means null writes only the 0 byte.
        writeString((String) value, byteBuffer);
    }

    // One flag byte, plus a length prefix and up to three bytes per char when present.
    public final long computeSize(String value) {
        // For example, a 5-char string reserves 5*3+4+1 = 20 bytes and null reserves 1. This
        // assumes at most three encoded bytes per char.
        long size = value != null ? value.length() * 3L + 4L + 1L : 1L;
        return size;
    }

    @Override
    public final String read(ByteBuffer byteBuffer) {
        // A zero flag means null, and no length follows it. Any other value means a string
        // follows.
        if (byteBuffer.get() == 0) {
            return null;
        }
        // The length counts encoded bytes, as writeString put them.
        int length = byteBuffer.getInt();
        byte[] bytes = new byte[length];
        byteBuffer.get(bytes);
        // Decodes with the same charset object that writeString encodes with.
        return new String(bytes, e5.a_2.a);
    }

    public final void writeString(String value, ByteBuffer byteBuffer) {
        if (value == null) {
            byteBuffer.put((byte) 0);
            return;
        }
        byteBuffer.put((byte) 1);
        // The encoder is set to REPORT, so unencodable input throws before anything further is
        // written.
        ByteBuffer buffer = q0_2.p(e5.a_2.a.newEncoder(), CodingErrorAction.REPORT, value, "run(...)");
        // The length written is in encoded bytes, not in chars.
        byteBuffer.putInt(buffer.limit());
        byteBuffer.put(buffer);
    }
}
