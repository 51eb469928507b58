package com.tormevex.core;

import app.StringEncoding;
import checks.Assertions;
import model.RecordInfo;
import text.Encodings;

import java.nio.ByteBuffer;
import java.nio.charset.CodingErrorAction;

/**
 * Layout: first, second as length-prefixed strings, then optional third, then an optional Boolean
 * flag.
 */
public final class DeviceProfileConverter implements ByValueConverter {
    public static final DeviceProfileConverter INSTANCE = new DeviceProfileConverter();

    @Override
    public final Object lift2(RustBuffer.ByValue value) {
        return (RecordInfo) ByValueConverter.super.lift2(value);
    }

    /**
     * first and second are required. An absent third or flag costs 1 byte. A present flag costs 2
     * bytes: marker plus value. For "a", "b", null, true: 7 + 7 + 1 + 2 = 17.
     */
    @Override
    public final long allocationSize(Object value) {
        RecordInfo record = (RecordInfo) value;
        Assertions.requireNotNull("value", record);
        String str = record.first;
        Assertions.requireNotNull("value", str);
        long length = str.length() * 3L + 4L;
        String str2 = record.second;
        Assertions.requireNotNull("value", str2);
        long length2 = str2.length() * 3L + 4L + length;
        String str3 = record.third;
        long length3 = str3 == null ? 1L : str3.length() * 3L + 5L;
        return (record.flag != null ? 2L : 1L) + length2 + length3;
    }

    @Override
    public final Object lift(RustBuffer.ByValue value) {
        return (RecordInfo) ByValueConverter.super.lift(value);
    }

    @Override
    public final void write(Object value, ByteBuffer buf) {
        RecordInfo record = (RecordInfo) value;
        Assertions.requireNotNull("value", record);
        StringConverter stringConverter = StringConverter.INSTANCE;
        stringConverter.writeString(record.first, buf);
        stringConverter.writeString(record.second, buf);
        String str = record.third;
        if (str == null) {
            buf.put((byte) 0);
        } else {
            buf.put((byte) 1);
            ByteBuffer encoded = StringEncoding.encode(Encodings.UTF_8.newEncoder(),
                    CodingErrorAction.REPORT, str, "run(...)");
            buf.putInt(encoded.limit());
            buf.put(encoded);
        }
        // The nullable Boolean needs two bytes, presence then value, so null stays distinct from
        // false.
        Boolean bool = record.flag;
        if (bool == null) {
            buf.put((byte) 0);
        } else {
            buf.put((byte) 1);
            buf.put(bool.booleanValue() ? (byte) 1 : (byte) 0);
        }
    }

    @Override
    public final Object read(ByteBuffer buf) {
        byte[] bytes = new byte[buf.getInt()];
        buf.get(bytes);
        String str = new String(bytes, Encodings.UTF_8);
        byte[] bytes2 = new byte[buf.getInt()];
        buf.get(bytes2);
        String str2 = new String(bytes2, Encodings.UTF_8);
        String str3 = null;
        // Zero means absent, and no length follows.
        if (buf.get() == 0) {
            str3 = null;
        } else {
            byte[] bytes3 = new byte[buf.getInt()];
            buf.get(bytes3);
            str3 = new String(bytes3, Encodings.UTF_8);
        }
        Boolean bool = null;
        // The value byte exists only when the presence byte is nonzero.
        if (buf.get() != 0) {
            bool = Boolean.valueOf(buf.get() != 0);
        }
        RecordInfo record = new RecordInfo();
        record.first = str;
        record.second = str2;
        record.third = str3;
        record.flag = bool;
        return record;
    }
}
