package com.tormevex.core;

import aggregates.Sums;
import checks.Assertions;
import collections.CollectionSizes;
import model.ContentWrapper;
import numeric.LongValue;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * A list of ContentWrapper entries, each encoded by EntryConverter after a 4-byte count.
 */
public final class EntryListConverter
        implements
            ByValueConverter {
    public static final EntryListConverter INSTANCE = new EntryListConverter();

    @Override
    public final Object lift2(RustBuffer.ByValue value) {
        return (List) ByValueConverter.super.lift2(value);
    }

    @Override
    public final long allocationSize(Object value) {
        List<ContentWrapper> entries = (List<ContentWrapper>) value;
        Assertions.requireNotNull("value", entries);
        ArrayList list = new ArrayList(CollectionSizes.sizeOrDefault(entries));
        for (ContentWrapper contentWrapper : entries) {
            Assertions.requireNotNull("value", contentWrapper);
            String third = contentWrapper.third;
            // Mirrors EntryConverter.allocationSize. An absent third costs 1 byte, and a present
            // one costs 1 flag + 4 length + 3 per char. The trailing +1 is the flag byte.
            long len = (third != null ? third.length() * 3L + 5 : 1) + contentWrapper.second.length() * 3L + 4
                    + contentWrapper.first.length() * 3L + 4 + 1;
            list.add(new LongValue(len));
        }
        return Sums.sumOf(list) + 4L;
    }

    @Override
    public final Object lift(RustBuffer.ByValue value) {
        return (List) ByValueConverter.super.lift(value);
    }

    @Override
    public final void write(Object value, ByteBuffer buf) {
        List<ContentWrapper> entries = (List<ContentWrapper>) value;
        Assertions.requireNotNull("value", entries);
        buf.putInt(entries.size());
        // Nullness of each entry is checked inside writeEntry.
        for (ContentWrapper entry : entries) {
            EntryConverter.writeEntry(entry, buf);
        }
    }

    @Override
    public final Object read(ByteBuffer buf) {
        int count = buf.getInt();
        ArrayList arrayList = new ArrayList(count);
        for (int index = 0; index < count; index++) {
            // Each readEntry call advances buf past exactly one entry.
            arrayList.add(EntryConverter.readEntry(buf));
        }
        return arrayList;
    }
}
