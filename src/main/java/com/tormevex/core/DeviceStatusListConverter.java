package com.tormevex.core;

import aggregates.Sums;
import app.StringEncoding;
import checks.Assertions;
import collections.CollectionSizes;
import model.DeviceStatus;
import numeric.LongValue;
import text.Encodings;

import java.nio.ByteBuffer;
import java.nio.charset.CodingErrorAction;
import java.util.ArrayList;
import java.util.List;

/**
 * Each element is a length-prefixed UTF-8 id followed by two flag bytes, online then
 * wakeable.
 */
public final class DeviceStatusListConverter
        implements
            ByValueConverter {
    public static final DeviceStatusListConverter INSTANCE = new DeviceStatusListConverter();

    @Override
    public final Object lift2(RustBuffer.ByValue value) {
        return (List) ByValueConverter.super.lift2(value);
    }

    /**
     * Per element: 4-byte length, up to 3 bytes per char, plus 2 flag bytes, which is the +6. The
     * list adds a 4-byte count. For one element with id "abc": 9 + 6 + 4 = 19.
     */
    @Override
    public final long allocationSize(Object value) {
        List<DeviceStatus> statuses = (List<DeviceStatus>) value;
        Assertions.requireNotNull("value", statuses);
        // One size per element, summed afterwards; an empty list sums to 0 and costs only the
        // 4-byte count.
        ArrayList list = new ArrayList(CollectionSizes.sizeOrDefault(statuses));
        for (DeviceStatus status : statuses) {
            Assertions.requireNotNull("value", status);
            // Only the id is variable; its 4-byte prefix plus the two flags give the fixed 6.
            list.add(new LongValue(status.id.length() * 3L + 6L));
        }
        return Sums.sumOf(list) + 4L;
    }

    @Override
    public final Object lift(RustBuffer.ByValue value) {
        return (List) ByValueConverter.super.lift(value);
    }

    @Override
    public final void write(Object value, ByteBuffer buf) {
        List<DeviceStatus> statuses = (List<DeviceStatus>) value;
        Assertions.requireNotNull("value", statuses);
        // The count goes first so read knows how many elements follow; nothing else marks the end.
        buf.putInt(statuses.size());
        for (DeviceStatus status : statuses) {
            Assertions.requireNotNull("value", status);
            String id = status.id;
            ByteBuffer encoded = StringEncoding.encode(Encodings.UTF_8.newEncoder(),
                    CodingErrorAction.REPORT, id, "run(...)");
            buf.putInt(encoded.limit());
            buf.put(encoded);
            // The flag order here must match read, which takes online before wakeable.
            buf.put(status.online ? (byte) 1 : (byte) 0);
            buf.put(status.wakeable ? (byte) 1 : (byte) 0);
        }
    }

    @Override
    public final Object read(ByteBuffer buf) {
        int count = buf.getInt();
        ArrayList arrayList = new ArrayList(count);
        for (int index = 0; index < count; index++) {
            // The id bytes are taken before the flags, in write's order; decoding after the flags
            // changes nothing, since the bytes are already copied.
            byte[] bytes = new byte[buf.getInt()];
            buf.get(bytes);
            // Any nonzero byte reads as true.
            boolean online = buf.get() != 0;
            boolean wakeable = buf.get() != 0;
            DeviceStatus status = new DeviceStatus();
            status.id = new String(bytes, Encodings.UTF_8);
            status.online = online;
            status.wakeable = wakeable;
            arrayList.add(status);
        }
        return arrayList;
    }
}
