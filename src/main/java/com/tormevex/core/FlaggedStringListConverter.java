package com.tormevex.core;

import aggregates.Sums;
import app.StringEncoding;
import checks.Assertions;
import collections.CollectionSizes;
import model.DeviceLabelContent;
import numeric.LongValue;
import text.Encodings;

import java.nio.ByteBuffer;
import java.nio.charset.CodingErrorAction;
import java.util.ArrayList;
import java.util.List;

/**
 * Each element is a length-prefixed UTF-8 text followed by two flag bytes, firstFlag then
 * secondFlag.
 */
public final class FlaggedStringListConverter
        implements
            ByValueConverter {
    public static final FlaggedStringListConverter INSTANCE = new FlaggedStringListConverter();

    @Override
    public final Object lift2(RustBuffer.ByValue value) {
        return (List) ByValueConverter.super.lift2(value);
    }

    /**
     * Per element: 4-byte length, up to 3 bytes per char, plus 2 flag bytes, which is the +6. The
     * list adds a 4-byte count. For one element with text "abc": 9 + 6 + 4 = 19.
     */
    @Override
    public final long allocationSize(Object value) {
        List<DeviceLabelContent> contents = (List<DeviceLabelContent>) value;
        Assertions.requireNotNull("value", contents);
        ArrayList list = new ArrayList(CollectionSizes.sizeOrDefault(contents));
        for (DeviceLabelContent content : contents) {
            Assertions.requireNotNull("value", content);
            list.add(new LongValue(content.text.length() * 3L + 6L));
        }
        return Sums.sumOf(list) + 4L;
    }

    @Override
    public final Object lift(RustBuffer.ByValue value) {
        return (List) ByValueConverter.super.lift(value);
    }

    @Override
    public final void write(Object value, ByteBuffer buf) {
        List<DeviceLabelContent> contents = (List<DeviceLabelContent>) value;
        Assertions.requireNotNull("value", contents);
        buf.putInt(contents.size());
        for (DeviceLabelContent deviceLabelContent : contents) {
            Assertions.requireNotNull("value", deviceLabelContent);
            String str = deviceLabelContent.text;
            ByteBuffer encoded = StringEncoding.encode(Encodings.UTF_8.newEncoder(),
                    CodingErrorAction.REPORT, str, "run(...)");
            buf.putInt(encoded.limit());
            buf.put(encoded);
            // The flag order here must match read, which takes firstFlag before secondFlag.
            buf.put(deviceLabelContent.firstFlag ? (byte) 1 : (byte) 0);
            buf.put(deviceLabelContent.secondFlag ? (byte) 1 : (byte) 0);
        }
    }

    @Override
    public final Object read(ByteBuffer buf) {
        int count = buf.getInt();
        ArrayList arrayList = new ArrayList(count);
        for (int index = 0; index < count; index++) {
            byte[] bytes = new byte[buf.getInt()];
            buf.get(bytes);
            // Any nonzero byte reads as true.
            boolean firstFlag = buf.get() != 0;
            boolean secondFlag = buf.get() != 0;
            DeviceLabelContent deviceLabelContent = new DeviceLabelContent();
            deviceLabelContent.text = new String(bytes, Encodings.UTF_8);
            deviceLabelContent.firstFlag = firstFlag;
            deviceLabelContent.secondFlag = secondFlag;
            arrayList.add(deviceLabelContent);
        }
        return arrayList;
    }
}
