/*
 * Wraps a native screen encoder that turns a raw frame of the given width and height into encoded
 * bytes. The constructor creates the native object and registers a cleaner. encode() raises
 * refCount in a compare-and-set loop, clones the handle, calls the native encoder and lowers the
 * count in finally. close() drops the instance's own count once, so the native object is released
 * by whichever holder reaches zero last.
 */
package com.tormevex.core;

import com.sun.jna.Pointer;

import ffi.Cleanable;
import ffi.HandleCleanup;
import com.tormevex.core.RustBufferConverter;
import ffi.UniffiLibCompanion;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

public final class MobileScreenEncoder implements AutoCloseable {

    public final AtomicBoolean closed;
    /**
     * One count for this instance plus one for each encode() in progress; zero means the native
     * object has been released.
     */
    public final AtomicLong refCount;
    public final Pointer handle;
    public final Cleanable cleaner;

    public MobileScreenEncoder() {
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        UniffiLib lib = UniffiLibCompanion.getLib();
        Pointer pointer = lib.uniffi_tormevex_mobile_ffi_fn_constructor_mobilescreenencoder_new(status);
        // Constructor errors go through UnexpectedErrorHandler; if this throws, no cleaner is
        // registered.
        TormevexMobileFfiKt.checkCallStatus(UnexpectedErrorHandler.INSTANCE, status);
        this.closed = new AtomicBoolean(false);
        this.refCount = new AtomicLong(1);
        this.handle = pointer;
        this.cleaner = UniffiLibCompanion.cleanerHolder.getValue().register(
                this,
                new HandleCleanup(this.handle, 1)
        );
    }

    public final byte[] encode(byte[] bytes, int width, int height) {
        Cleanable cleaner = this.cleaner;
        ByteArrayConverter byteArrayConverter = ByteArrayConverter.INSTANCE;
        RustBuffer.ByValue value;
        while (true) {
            AtomicLong atomicLong = this.refCount;
            long count = atomicLong.get();
            if (count == 0) {
                throw new IllegalStateException(MobileScreenEncoder.class.getSimpleName() + " object has already been destroyed");
            }
            if (count == Long.MAX_VALUE) {
                throw new IllegalStateException(MobileScreenEncoder.class.getSimpleName() + " call counter would overflow");
            }
            if (atomicLong.compareAndSet(count, count + 1)) {
                try {
                    UnexpectedErrorHandler unexpectedErrorHandler = UnexpectedErrorHandler.INSTANCE;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    UniffiLib lib = UniffiLibCompanion.getLib();
                    Pointer pointer = this.handle;
                    // The clone and the encode call both happen while the count is held. Each has
                    // its own status object, and their errors go to different handlers.
                    Pointer clone = lib.uniffi_tormevex_mobile_ffi_fn_clone_mobilescreenencoder(pointer, status);
                    TormevexMobileFfiKt.checkCallStatus(unexpectedErrorHandler, status);
                    RustErrorHandler errorHandler = RustBufferConverter.errorHandler;
                    UniffiRustCallStatus status2 = new UniffiRustCallStatus();
                    UniffiLib lib2 = UniffiLibCompanion.getLib();
                    // At the native call the arguments run clone, width, height, then the lowered
                    // bytes, which is not the order of this method's signature.
                    value = lib2.uniffi_tormevex_mobile_ffi_fn_method_mobilescreenencoder_encode(clone, width, height, byteArrayConverter.lower(bytes), status2);
                    TormevexMobileFfiKt.checkCallStatus(errorHandler, status2);
                    break;
                } finally {
                    if (atomicLong.decrementAndGet() == 0) {
                        cleaner.clean();
                    }
                }
            }
        }
        // The result is lifted after the count has been released.
        return (byte[]) byteArrayConverter.lift(value);
    }

    @Override
    public final synchronized void close() {
        // Only the first close() drops the initial count; an encode() still running does the
        // cleaning when it finishes.
        if (this.closed.compareAndSet(false, true)) {
            if (this.refCount.decrementAndGet() == 0) {
                this.cleaner.clean();
            }
        }
    }
}
