/*
 * Serializes CoreError as a tagged value: a 4-byte tag, written here as 1, then the details string
 * as a 4-byte byte length and UTF-8 bytes. read rejects any other tag before touching the rest of
 * the buffer. allocationSize returns the worst-case byte count for write.
 */
package com.tormevex.core;

import app.StringEncoding;
import checks.Assertions;
import errors.NoBranchMatchedException;
import model.CoreError;
import text.Encodings;

import java.nio.ByteBuffer;
import java.nio.charset.CodingErrorAction;

public final class ErrorConverter implements ByValueConverter {
    public static final ErrorConverter INSTANCE = new ErrorConverter();

    @Override
    public final Object lift2(RustBuffer.ByValue value) {
        return (CoreError) ByValueConverter.super.lift2(value);
    }

    @Override
    public final long allocationSize(Object value) {
        CoreError error = (CoreError) value;
        Assertions.requireNotNull("value", error);
        if (error instanceof CoreError) {
            String details = error.details;
            Assertions.requireNotNull("value", details);
            // The size is a 4-byte tag, a 4-byte length, and up to 3 bytes per char. For "oops"
            // that is 12 + 8 = 20.
            return details.length() * 3L + 8L;
        }
        throw new NoBranchMatchedException();
    }

    @Override
    public final Object lift(RustBuffer.ByValue value) {
        return (CoreError) ByValueConverter.super.lift(value);
    }

    @Override
    public final void write(Object value, ByteBuffer buf) {
        CoreError error = (CoreError) value;
        Assertions.requireNotNull("value", error);
        if (error instanceof CoreError) {
            // The tag must be 1 to pass the check in read.
            buf.putInt(1);
            String details = error.details;
            Assertions.requireNotNull("value", details);
            ByteBuffer encoded = StringEncoding.encode(Encodings.UTF_8.newEncoder(),
                    CodingErrorAction.REPORT, details, "run(...)");
            buf.putInt(encoded.limit());
            buf.put(encoded);
            return;
        }
        throw new NoBranchMatchedException();
    }

    @Override
    public final Object read(ByteBuffer buf) {
        // Any tag other than 1 throws at this point, so the length and bytes are not read.
        if (buf.getInt() != 1) {
            throw new RuntimeException("invalid error enum value, something is very wrong!!");
        }
        byte[] bytes = new byte[buf.getInt()];
        buf.get(bytes);
        return new CoreError(new String(bytes, Encodings.UTF_8));
    }
}
