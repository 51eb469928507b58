/*
 * Moves strings across the native boundary in two layouts. The length-prefixed UTF-8 layout is
 * used inside larger buffers by allocationSize, write, read and writeString. In the bare layout a
 * whole buffer holds just the bytes, used by lowerString and liftString. Both layouts encode with
 * a UTF-8 encoder set to report bad input.
 */
package com.tormevex.core;

import app.StringEncoding;
import checks.Assertions;
import text.Encodings;

import java.nio.ByteBuffer;
import java.nio.charset.CodingErrorAction;

/**
 * Converter for String values, written as [Int length][UTF-8 bytes].
 */
public final class StringConverter
        implements
            RustBufferConverter {
    public static final StringConverter INSTANCE = new StringConverter();

    @Override
    public final long allocationSize(Object value) {
        return utf8Size((String) value);
    }

    @Override
    public final void write(Object value, ByteBuffer buf) {
        writeString((String) value, buf);
    }

    /**
     * The result is an upper bound, not the exact size: "héllo" gives 5 * 3 + 4 = 19, though its
     * encoding takes only 10 bytes with the prefix.
     */
    public final long utf8Size(String value) {
        Assertions.requireNotNull("value", value);
        // At most three UTF-8 bytes per char, plus the length prefix.
        return value.length() * 3L + 4L;
    }

    /**
     * The buffer's len field sets the byte count, since there is no prefix; the buffer is freed
     * even when reading or decoding fails.
     */
    public final String liftString(RustBuffer.ByValue value) {
        Assertions.requireNotNull("value", value);
        try {
            byte[] bytes = new byte[(int) value.len];
            ByteBuffer asByteBuffer = value.asByteBuffer();
            Assertions.checkNotNull(asByteBuffer);
            asByteBuffer.get(bytes);
            return new String(bytes, Encodings.UTF_8);
        } finally {
            RustBufferHelper.free(value);
        }
    }

    public final RustBuffer.ByValue lowerString(String value) {
        Assertions.requireNotNull("value", value);
        ByteBuffer encoded = StringEncoding.encode(Encodings.UTF_8.newEncoder(), CodingErrorAction.REPORT, value, "run(...)");
        // The buffer is sized to the exact encoded length, and no prefix is written.
        RustBuffer.ByValue buffer = RustBufferHelper.allocate(encoded.limit());
        ByteBuffer byteBuffer = buffer.asByteBuffer();
        Assertions.checkNotNull(byteBuffer);
        byteBuffer.put(encoded);
        return buffer;
    }

    @Override // com.tormevex.core.RustBufferConverter
    public final String read(ByteBuffer buf) {
        byte[] bytes = new byte[buf.getInt()];
        buf.get(bytes);
        return new String(bytes, Encodings.UTF_8);
    }

    public final void writeString(String value, ByteBuffer buf) {
        Assertions.requireNotNull("value", value);
        Assertions.requireNotNull("buf", buf);
        ByteBuffer encoded = StringEncoding.encode(Encodings.UTF_8.newEncoder(),
                CodingErrorAction.REPORT, value, "run(...)");
        // The prefix counts encoded bytes, not chars.
        buf.putInt(encoded.limit());
        buf.put(encoded);
    }
}
