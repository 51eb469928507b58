/*
 * Converts DeviceProfile records to and from a ByteBuffer: two required length-prefixed UTF-8
 * strings, an optional string behind a presence byte, then a nullable Boolean. read consumes
 * fields in exactly the order write produces them. allocationSize returns a worst-case size for
 * write.
 */
package com.tormevex.core;

import app.StringEncoding;
import checks.Assertions;
import model.DeviceProfile;
import text.Encodings;

import java.nio.ByteBuffer;
import java.nio.charset.CodingErrorAction;

public final class DeviceProfileConverter implements ByValueConverter {
    public static final DeviceProfileConverter INSTANCE = new DeviceProfileConverter();

    @Override
    public final Object lift2(RustBuffer.ByValue value) {
        return (DeviceProfile) ByValueConverter.super.lift2(value);
    }

    @Override
    public final long allocationSize(Object value) {
        DeviceProfile record = (DeviceProfile) value;
        Assertions.requireNotNull("value", record);
        String first = record.first;
        // The two leading strings have no absent marker in the layout, so null is rejected here
        // and not encoded.
        Assertions.requireNotNull("value", first);
        long length = first.length() * 3L + 4L;
        String second = record.second;
        Assertions.requireNotNull("value", second);
        long length2 = second.length() * 3L + 4L + length;
        String third = record.third;
        // A null third string costs 1 byte. A present one costs a presence byte, a 4-byte length
        // and up to 3 bytes per char.
        long length3 = third == null ? 1L : third.length() * 3L + 5L;
        // The flag costs 1 byte when null (presence only) and 2 when set. For "ab", "c", null,
        // true this gives 10 + 7 + 1 + 2 = 20.
        return (record.flag != null ? 2L : 1L) + length2 + length3;
    }

    @Override
    public final Object lift(RustBuffer.ByValue value) {
        return (DeviceProfile) ByValueConverter.super.lift(value);
    }

    @Override
    public final void write(Object value, ByteBuffer buf) {
        DeviceProfile record = (DeviceProfile) value;
        Assertions.requireNotNull("value", record);
        StringConverter stringConverter = StringConverter.INSTANCE;
        stringConverter.writeString(record.first, buf);
        stringConverter.writeString(record.second, buf);
        String third = record.third;
        if (third == null) {
            buf.put((byte) 0);
        } else {
            buf.put((byte) 1);
            ByteBuffer encoded = StringEncoding.encode(Encodings.UTF_8.newEncoder(),
                    CodingErrorAction.REPORT, third, "run(...)");
            buf.putInt(encoded.limit());
            buf.put(encoded);
        }
        Boolean flag = record.flag;
        // This is a three-state encoding: null gives 0; true gives 1, 1; false gives 1, 0.
        if (flag == null) {
            buf.put((byte) 0);
        } else {
            buf.put((byte) 1);
            buf.put(flag.booleanValue() ? (byte) 1 : (byte) 0);
        }
    }

    @Override
    public final Object read(ByteBuffer buf) {
        byte[] bytes = new byte[buf.getInt()];
        buf.get(bytes);
        String first = new String(bytes, Encodings.UTF_8);
        byte[] bytes2 = new byte[buf.getInt()];
        buf.get(bytes2);
        String second = new String(bytes2, Encodings.UTF_8);
        String third = null;
        if (buf.get() == 0) {
            third = null;
        } else {
            byte[] bytes3 = new byte[buf.getInt()];
            buf.get(bytes3);
            third = new String(bytes3, Encodings.UTF_8);
        }
        Boolean flag = null;
        // The value byte is read only after a non-zero presence byte, which keeps read in step
        // with write's one- or two-byte flag.
        if (buf.get() != 0) {
            flag = Boolean.valueOf(buf.get() != 0);
        }
        DeviceProfile record = new DeviceProfile();
        record.first = first;
        record.second = second;
        record.third = third;
        record.flag = flag;
        return record;
    }
}
