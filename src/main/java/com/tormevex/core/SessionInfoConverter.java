package com.tormevex.core;

import ffi.SessionInfo;

import java.nio.ByteBuffer;

/**
 * SessionInfo: id and status strings, the cancelled flag byte, then the optional computer id and
 * computer name.
 */
public final class SessionInfoConverter implements ByValueConverter {
    public static final SessionInfoConverter INSTANCE = new SessionInfoConverter();

    @Override
    public final Object lift2(RustBuffer.ByValue value) {
        return (SessionInfo) ByValueConverter.super.lift2(value);
    }

    @Override
    public final long allocationSize(Object value) {
        SessionInfo info = (SessionInfo) value;
        OptionalStringConverter optionalStringConverter = OptionalStringConverter.INSTANCE;
        // Required strings cost 4 + 3 per char each, the flag 1. For id "ab", status "ok", both
        // optionals null: 10 + 10 + 1 + 1 + 1 = 23.
        return info.id.length() * 3L + 4L + info.status.length() * 3L + 4L + 1L
                + optionalStringConverter.computeSize(info.computerId) + optionalStringConverter.computeSize(info.computerName);
    }

    @Override
    public final void write(Object value, ByteBuffer buf) {
        SessionInfo info = (SessionInfo) value;
        // The order id, status, cancelled, computerId, computerName must match read.
        StringConverter.INSTANCE.writeString(info.id, buf);
        StringConverter.INSTANCE.writeString(info.status, buf);
        buf.put(info.isCancelled ? (byte) 1 : (byte) 0);
        OptionalStringConverter.INSTANCE.writeString(info.computerId, buf);
        OptionalStringConverter.INSTANCE.writeString(info.computerName, buf);
    }

    @Override
    public final Object read(ByteBuffer buf) {
        SessionInfo info = new SessionInfo();
        info.id = StringConverter.INSTANCE.read(buf);
        info.status = StringConverter.INSTANCE.read(buf);
        // Any nonzero byte reads as cancelled.
        info.isCancelled = buf.get() != 0;
        info.computerId = OptionalStringConverter.INSTANCE.read(buf);
        info.computerName = OptionalStringConverter.INSTANCE.read(buf);
        return info;
    }
}
