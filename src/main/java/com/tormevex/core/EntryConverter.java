package com.tormevex.core;

import app.StringEncoding;
import checks.Assertions;
import model.ContentWrapper;
import text.Encodings;

import java.nio.ByteBuffer;
import java.nio.charset.CodingErrorAction;

/**
 * Layout: first, second required strings, an optional third behind a presence byte, then one flag
 * byte.
 */
public final class EntryConverter
        implements
            ByValueConverter {
    public static final EntryConverter INSTANCE = new EntryConverter();

    /**
     * Shared with EntryListConverter. It must read exactly what writeEntry writes, in the same
     * order.
     */
    public static ContentWrapper readEntry(ByteBuffer buf) {
        byte[] bytes = new byte[buf.getInt()];
        buf.get(bytes);
        String str = new String(bytes, Encodings.UTF_8);
        byte[] bytes2 = new byte[buf.getInt()];
        buf.get(bytes2);
        String str2 = new String(bytes2, Encodings.UTF_8);
        String str3 = null;
        if (buf.get() == 0) {
            str3 = null;
        } else {
            byte[] bytes3 = new byte[buf.getInt()];
            buf.get(bytes3);
            str3 = new String(bytes3, Encodings.UTF_8);
        }
        // Any nonzero byte is true.
        boolean flag = buf.get() != 0;
        ContentWrapper contentWrapper = new ContentWrapper();
        contentWrapper.first = str;
        contentWrapper.second = str2;
        contentWrapper.third = str3;
        contentWrapper.flag = flag;
        return contentWrapper;
    }

    /**
     * first and second must be non-null, because writeString rejects null.
     */
    public static void writeEntry(ContentWrapper value, ByteBuffer buf) {
        Assertions.requireNotNull("value", value);
        StringConverter stringConverter = StringConverter.INSTANCE;
        stringConverter.writeString(value.first, buf);
        stringConverter.writeString(value.second, buf);
        String str = value.third;
        if (str == null) {
            buf.put((byte) 0);
        } else {
            buf.put((byte) 1);
            ByteBuffer encoded = StringEncoding.encode(Encodings.UTF_8.newEncoder(),
                    CodingErrorAction.REPORT, str, "run(...)");
            buf.putInt(encoded.limit());
            buf.put(encoded);
        }
        // The flag is always a single byte, 1 or 0, with no presence marker.
        buf.put(value.flag ? (byte) 1 : (byte) 0);
    }

    @Override
    public final Object lift2(RustBuffer.ByValue value) {
        return (ContentWrapper) ByValueConverter.super.lift2(value);
    }

    /**
     * For "ab", "c", null, with the flag: 10 + 7 + 1 + 1 = 19. This must agree with the
     * per-element sum in EntryListConverter.
     */
    @Override
    public final long allocationSize(Object value) {
        ContentWrapper entry = (ContentWrapper) value;
        Assertions.requireNotNull("value", entry);
        long length = entry.first.length() * 3L + 4L;
        long length2 = entry.second.length() * 3L + 4L + length;
        String str = entry.third;
        return length2 + (str == null ? 1L : str.length() * 3L + 5L) + 1L;
    }

    @Override
    public final Object lift(RustBuffer.ByValue value) {
        return (ContentWrapper) ByValueConverter.super.lift(value);
    }

    @Override
    public final void write(Object value, ByteBuffer buf) {
        writeEntry((ContentWrapper) value, buf);
    }

    @Override
    public final Object read(ByteBuffer buf) {
        return readEntry(buf);
    }
}
