/*
 * Converts FourFieldRecord to and from a ByteBuffer as three length-prefixed UTF-8 strings
 * followed by a 4-byte int. read decodes the fields in write order but passes them to the
 * constructor in a different argument order. allocationSize returns a worst-case size for write.
 */
package com.tormevex.core;

import checks.Assertions;
import model.FourFieldRecord;
import text.Encodings;

import java.nio.ByteBuffer;

public final class FourFieldConverter
        implements
            ByValueConverter {
    public static final FourFieldConverter INSTANCE = new FourFieldConverter();

    @Override
    public final Object lift2(RustBuffer.ByValue value) {
        return (FourFieldRecord) ByValueConverter.super.lift2(value);
    }

    @Override
    public final long allocationSize(Object value) {
        FourFieldRecord record = (FourFieldRecord) value;
        Assertions.requireNotNull("value", record);
        String first = record.first;
        Assertions.requireNotNull("value", first);
        long length = first.length() * 3L + 4L;
        String second = record.second;
        Assertions.requireNotNull("value", second);
        long length2 = second.length() * 3L + 4L + length;
        String third = record.third;
        Assertions.requireNotNull("value", third);
        // The size is the third string plus the first two, plus 4 for the trailing int. For "a",
        // "bc", "" this is 4 + 17 + 4 = 25.
        return ((third.length() * 3L) + 4L) + length2 + 4L;
    }

    @Override
    public final Object lift(RustBuffer.ByValue value) {
        return (FourFieldRecord) ByValueConverter.super.lift(value);
    }

    @Override
    public final void write(Object value, ByteBuffer buf) {
        FourFieldRecord record = (FourFieldRecord) value;
        Assertions.requireNotNull("value", record);
        StringConverter stringConverter = StringConverter.INSTANCE;
        stringConverter.writeString(record.first, buf);
        stringConverter.writeString(record.second, buf);
        stringConverter.writeString(record.third, buf);
        // The int comes after all three strings, so read must consume it last.
        buf.putInt(record.number);
    }

    @Override
    public final Object read(ByteBuffer buf) {
        byte[] bytes = new byte[buf.getInt()];
        buf.get(bytes);
        String first = new String(bytes, Encodings.UTF_8);
        byte[] bytes2 = new byte[buf.getInt()];
        buf.get(bytes2);
        String second = new String(bytes2, Encodings.UTF_8);
        byte[] bytes3 = new byte[buf.getInt()];
        buf.get(bytes3);
        // bytes3 is already consumed, so buf.getInt() here reads the trailing int. The constructor
        // takes that int third and the last string fourth.
        return new FourFieldRecord(first, second, buf.getInt(), new String(bytes3, Encodings.UTF_8));
    }
}
