package com.tormevex.core;

import ffi.VideoReport;

import java.nio.ByteBuffer;

/**
 * VideoReport: the received flag byte, then two Longs, elapsed milliseconds and bytes.
 */
public final class VideoReportConverter implements ByValueConverter {
    public static final VideoReportConverter INSTANCE = new VideoReportConverter();

    @Override
    public final long allocationSize(Object value) {
        // A fixed size: 1 flag byte plus two 8-byte Longs is 17, whatever the values.
        return 17L;
    }

    @Override
    public final void write(Object value, ByteBuffer buf) {
        VideoReport report = (VideoReport) value;
        buf.put(report.received ? (byte) 1 : (byte) 0);
        buf.putLong(report.elapsedMs);
        buf.putLong(report.bytes);
    }

    @Override
    public final Object read(ByteBuffer buf) {
        VideoReport report = new VideoReport();
        // The order flag, elapsedMs, bytes must match write.
        report.received = buf.get() != 0;
        report.elapsedMs = buf.getLong();
        report.bytes = buf.getLong();
        return report;
    }
}
