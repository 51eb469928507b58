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
        StringConverter stringConverter = StringConverter.INSTANCE;
        return info.id.length() * 3L + 4L + info.status.length() * 3L + 4L + 1L
                + stringConverter.computeSize(info.computerId) + stringConverter.computeSize(info.computerName);
    }

    @Override
    public final void write(Object value, ByteBuffer buf) {
        SessionInfo info = (SessionInfo) value;
        StringConverter2.INSTANCE.writeString(info.id, buf);
        StringConverter2.INSTANCE.writeString(info.status, buf);
        buf.put(info.isCancelled ? (byte) 1 : (byte) 0);
        StringConverter.INSTANCE.writeString(info.computerId, buf);
        StringConverter.INSTANCE.writeString(info.computerName, buf);
    }

    @Override
    public final Object read(ByteBuffer buf) {
        SessionInfo info = new SessionInfo();
        info.id = StringConverter2.INSTANCE.read(buf);
        info.status = StringConverter2.INSTANCE.read(buf);
        info.isCancelled = buf.get() != 0;
        info.computerId = StringConverter.INSTANCE.read(buf);
        info.computerName = StringConverter.INSTANCE.read(buf);
        return info;
    }
}
