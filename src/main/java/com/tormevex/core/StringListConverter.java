/*
 * Converts List<String> to and from a ByteBuffer as a 4-byte element count, then each string as a
 * 4-byte byte length and its UTF-8 bytes. allocationSize sums a worst-case cost per element and
 * adds the count prefix. allocationSize and write both reject a null list or a null element.
 */
package com.tormevex.core;

import aggregates.Sums;
import app.StringEncoding;
import checks.Assertions;
import collections.CollectionSizes;
import numeric.LongValue;
import text.Encodings;

import java.nio.ByteBuffer;
import java.nio.charset.CodingErrorAction;
import java.util.ArrayList;
import java.util.List;

/**
 * Converter for List<String>.
 */
public final class StringListConverter
        implements
            ByValueConverter {
    public static final StringListConverter INSTANCE = new StringListConverter();

    @Override
    public final long allocationSize(Object value) {
        List<String> strings = (List<String>) value;
        Assertions.requireNotNull("value", strings);
        // Per-element sizes are gathered and then summed. For ["ab", "c"] that is 10 + 7, plus 4
        // for the count, giving 21.
        ArrayList list = new ArrayList(CollectionSizes.sizeOrDefault(strings));
        for (String str : strings) {
            Assertions.requireNotNull("value", str);
            list.add(new LongValue(str.length() * 3L + 4L));
        }
        return Sums.sumOf(list) + 4L;
    }

    @Override
    public final RustBuffer.ByValue lower(Object value) {
        return ByValueConverter.super.lower((List<String>) value);
    }

    @Override
    public final Object lift(RustBuffer.ByValue value) {
        return (List) ByValueConverter.super.lift(value);
    }

    @Override
    public final void write(Object value, ByteBuffer buf) {
        List<String> strings = (List<String>) value;
        Assertions.requireNotNull("value", strings);
        // The count is written before the elements; read uses it as its loop bound.
        buf.putInt(strings.size());
        for (String str : strings) {
            Assertions.requireNotNull("value", str);
            ByteBuffer encoded = StringEncoding.encode(Encodings.UTF_8.newEncoder(),
                    CodingErrorAction.REPORT, str, "run(...)");
            // The prefix is the encoded byte count, not the char count, so multibyte characters
            // are measured correctly.
            buf.putInt(encoded.limit());
            buf.put(encoded);
        }
    }

    @Override
    public final Object read(ByteBuffer buf) {
        int count = buf.getInt();
        // The count read from the buffer serves as both the initial capacity and the loop bound.
        ArrayList arrayList = new ArrayList(count);
        for (int index = 0; index < count; index++) {
            byte[] bytes = new byte[buf.getInt()];
            buf.get(bytes);
            arrayList.add(new String(bytes, Encodings.UTF_8));
        }
        return arrayList;
    }
}
