/*
 * Serializes ApiRequest records to and from a ByteBuffer in a fixed order: two length-prefixed
 * UTF-8 strings, an optional string behind a presence byte, then a one-byte boolean. The static
 * readRequest and writeRequest hold the layout, and the instance read and write methods delegate
 * to them. allocationSize gives a worst-case byte count for write by allowing 3 UTF-8 bytes per
 * char plus each 4-byte length prefix.
 */
package com.tormevex.core;

import app.StringEncoding;
import checks.Assertions;
import model.ApiRequest;
import text.Encodings;

import java.nio.ByteBuffer;
import java.nio.charset.CodingErrorAction;

public final class ApiRequestConverter
        implements
            ByValueConverter {
    public static final ApiRequestConverter INSTANCE = new ApiRequestConverter();

    /**
     * Shared with ApiRequestListConverter. It must read exactly what writeRequest writes, in the
     * same order.
     */
    public static ApiRequest readRequest(ByteBuffer buf) {
        byte[] bytes = new byte[buf.getInt()];
        buf.get(bytes);
        String first = new String(bytes, Encodings.UTF_8);
        byte[] bytes2 = new byte[buf.getInt()];
        buf.get(bytes2);
        String second = new String(bytes2, Encodings.UTF_8);
        String third = null;
        // A zero presence byte means the third string is absent. Any other value means a 4-byte
        // length and that many bytes follow.
        if (buf.get() == 0) {
            third = null;
        } else {
            byte[] bytes3 = new byte[buf.getInt()];
            buf.get(bytes3);
            third = new String(bytes3, Encodings.UTF_8);
        }
        // Any non-zero byte reads as true; writeRequest only ever emits 0 or 1.
        boolean flag = buf.get() != 0;
        ApiRequest request = new ApiRequest();
        request.first = first;
        request.second = second;
        request.third = third;
        request.flag = flag;
        return request;
    }

    public static void writeRequest(ApiRequest value, ByteBuffer buf) {
        // The fields must be written in the order readRequest consumes them, or every later field
        // is misread.
        Assertions.requireNotNull("value", value);
        StringConverter stringConverter = StringConverter.INSTANCE;
        stringConverter.writeString(value.first, buf);
        stringConverter.writeString(value.second, buf);
        String third = value.third;
        if (third == null) {
            buf.put((byte) 0);
        } else {
            buf.put((byte) 1);
            ByteBuffer encoded = StringEncoding.encode(Encodings.UTF_8.newEncoder(),
                    CodingErrorAction.REPORT, third, "run(...)");
            // The prefix is encoded.limit(), the UTF-8 byte count rather than the char count,
            // which is what readRequest sizes its array from.
            buf.putInt(encoded.limit());
            buf.put(encoded);
        }
        buf.put(value.flag ? (byte) 1 : (byte) 0);
    }

    @Override
    public final Object lift2(RustBuffer.ByValue value) {
        // The cast only narrows the static type; the inherited lift2 null-checks the buffer and
        // then calls lift.
        return (ApiRequest) ByValueConverter.super.lift2(value);
    }

    /**
     * For "ab", "c", null, with the flag: 10 + 7 + 1 + 1 = 19. This must agree with the
     * per-element sum in ApiRequestListConverter.
     */
    @Override
    public final long allocationSize(Object value) {
        ApiRequest request = (ApiRequest) value;
        Assertions.requireNotNull("value", request);
        long length = request.first.length() * 3L + 4L;
        long length2 = request.second.length() * 3L + 4L + length;
        String third = request.third;
        // A null third string costs 1 byte for its presence marker. A present one costs 1 + 4 + 3
        // per char, hence the +5. The trailing +1 is the flag byte.
        return length2 + (third == null ? 1L : third.length() * 3L + 5L) + 1L;
    }

    @Override
    public final Object lift(RustBuffer.ByValue value) {
        return (ApiRequest) ByValueConverter.super.lift(value);
    }

    @Override
    public final void write(Object value, ByteBuffer buf) {
        writeRequest((ApiRequest) value, buf);
    }

    @Override
    public final Object read(ByteBuffer buf) {
        return readRequest(buf);
    }
}
