/*
 * Converts OptionalStringPair, whose two strings may each be null. write hands each string to
 * OptionalStringConverter. read decodes each one as a presence byte followed, when non-zero, by a
 * 4-byte length and UTF-8 bytes. The pair itself must be non-null.
 */
package com.tormevex.core;

import checks.Assertions;
import model.OptionalStringPair;
import text.Encodings;

import java.nio.ByteBuffer;

public final class OptionalPairConverter implements ByValueConverter {
    public static final OptionalPairConverter INSTANCE = new OptionalPairConverter();

    @Override
    public final Object lift2(RustBuffer.ByValue value) {
        return (OptionalStringPair) ByValueConverter.super.lift2(value);
    }

    @Override
    public final long allocationSize(Object value) {
        OptionalStringPair pair = (OptionalStringPair) value;
        Assertions.requireNotNull("value", pair);
        String first = pair.first;
        // A null string costs 1 byte. A present one costs a presence byte, a 4-byte length and up
        // to 3 bytes per char. For "hi", null this is 11 + 1 = 12.
        long firstSize = first != null ? first.length() * 3L + 5L : 1L;
        String second = pair.second;
        return firstSize + (second != null ? second.length() * 3L + 5L : 1L);
    }

    @Override
    public final Object lift(RustBuffer.ByValue value) {
        return (OptionalStringPair) ByValueConverter.super.lift(value);
    }

    @Override
    public final void write(Object value, ByteBuffer buf) {
        OptionalStringPair pair = (OptionalStringPair) value;
        Assertions.requireNotNull("value", pair);
        OptionalStringConverter optionalStringConverter = OptionalStringConverter.INSTANCE;
        optionalStringConverter.writeString(pair.first, buf);
        optionalStringConverter.writeString(pair.second, buf);
    }

    @Override
    public final Object read(ByteBuffer buf) {
        String first;
        String second;
        // first is decoded completely before second's presence byte is read, matching the order
        // write emits them.
        if (buf.get() == 0) {
            first = null;
        } else {
            byte[] bytes = new byte[buf.getInt()];
            buf.get(bytes);
            first = new String(bytes, Encodings.UTF_8);
        }
        if (buf.get() == 0) {
            second = null;
        } else {
            byte[] bytes2 = new byte[buf.getInt()];
            buf.get(bytes2);
            second = new String(bytes2, Encodings.UTF_8);
        }
        OptionalStringPair pair = new OptionalStringPair();
        pair.first = first;
        pair.second = second;
        return pair;
    }
}
