package com.tormevex.core;

import com.sun.jna.Pointer;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Converts values to and from native buffers. The bytes in the buffer are big-endian.
 */
public interface RustBufferConverter {

    // The core error handler, under the name the object wrappers use.
    RustErrorHandler errorHandler = ffi.CoreException.ERROR_HANDLER;

    /**
     * Lowers the converted value in a [RustBuffer].
     */
    public default RustBuffer.ByValue lower(Object value) {
        // allocationSize may overestimate. The length written afterwards is the real byte count,
        // not the capacity.
        RustBuffer.ByValue byValue = RustBufferHelper.allocate(allocationSize(value));
        try {
            Pointer pointer = byValue.data;
            w4.k_2.b(pointer);
            ByteBuffer byteBuffer = pointer.getByteBuffer(0L, byValue.capacity);
            // The byte order is set explicitly, because the native side reads big-endian values.
            byteBuffer.order(ByteOrder.BIG_ENDIAN);
            write(value, byteBuffer);
            // The length is set from the write position, so any unused capacity is not sent.
            byValue.writeField("len", Long.valueOf(byteBuffer.position()));
            return byValue;
        } catch (Throwable th) {
            RustBufferHelper.free(byValue);
            throw th;
        }
    }

    /**
     * Lifts the converted value from a [RustBuffer] and frees the buffer.
     */
    public default Object lift(RustBuffer.ByValue byValue) {
        w4.k_2.e("rbuf", byValue);
        ByteBuffer byteBuffer = byValue.asByteBuffer();
        w4.k_2.b(byteBuffer);
        try {
            Object obj = read(byteBuffer);
            // Leftover bytes mean reader and writer disagree on the format, so this is treated as
            // a failure, not ignored.
            if (!byteBuffer.hasRemaining()) {
                return obj;
            }
            throw new RuntimeException("junk remaining in buffer after lifting, something is very wrong!!");
        } finally {
            RustBufferHelper.free(byValue);
        }
    }

    /**
     * Returns the number of bytes to allocate for serializing the given value.
     */
    public long allocationSize(Object value);

    /**
     * Writes the data of the converted value into the given [byteBuffer].
     */
    public void write(Object value, ByteBuffer byteBuffer);

    /**
     * Reads the converted value from the given [byteBuffer].
     */
    public Object read(ByteBuffer byteBuffer);
}
