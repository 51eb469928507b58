package com.tormevex.core;

import ffi.DecodedFrame;
import ffi.VideoFrame;

import java.nio.ByteBuffer;

/**
 * DecodedFrame: a presence byte, then the frame's width, height, Int-length-prefixed RGBA bytes
 * and sequence; then the needs-keyframe flag byte.
 */
public final class DecodedFrameConverter implements ByValueConverter {
    public static final DecodedFrameConverter INSTANCE = new DecodedFrameConverter();

    @Override
    public final Object lift2(RustBuffer.ByValue value) {
        return (DecodedFrame) ByValueConverter.super.lift2(value);
    }

    @Override
    public final long allocationSize(Object value) {
        VideoFrame frame = ((DecodedFrame) value).getFrame();
        // 17 is the presence byte plus four 4-byte ints: width, height, rgba length and sequence.
        // With 100 RGBA bytes: 17 + 100 + 1 = 118.
        return (frame == null ? 1L : 17L + frame.getRgba().length) + 1L;
    }

    @Override
    public final void write(Object value, ByteBuffer buf) {
        DecodedFrame decoded = (DecodedFrame) value;
        VideoFrame frame = decoded.getFrame();
        if (frame == null) {
            buf.put((byte) 0);
        } else {
            buf.put((byte) 1);
            buf.putInt(frame.widthBits());
            buf.putInt(frame.heightBits());
            buf.putInt(frame.getRgba().length);
            buf.put(frame.getRgba());
            buf.putInt(frame.sequenceBits());
        }
        buf.put(decoded.getNeedsKeyframe() ? (byte) 1 : (byte) 0);
    }

    @Override
    public final Object read(ByteBuffer buf) {
        VideoFrame frame = null;
        // Fields are read in the order write puts them; the sequence comes after the pixel bytes.
        if (buf.get() != 0) {
            int width = buf.getInt();
            int height = buf.getInt();
            byte[] rgba = new byte[buf.getInt()];
            buf.get(rgba);
            frame = VideoFrame.of(width, height, rgba, buf.getInt());
        }
        // The needs-keyframe byte comes last and is read whether or not a frame was present.
        return new DecodedFrame(frame, buf.get() != 0);
    }
}
