/*
 * Wraps a native video decoder. decode() feeds one encoded chunk to the native decoder and returns
 * the lifted DecodedFrame, and reset() calls the native reset with an optional unsigned floor.
 * Both raise refCount with a compare-and-set loop, clone the handle, make the call, check its
 * status, and release the native object in finally if the count reached zero. close() drops the
 * instance's own count once.
 */
package com.tormevex.core;

import com.sun.jna.Pointer;

import ffi.Cleanable;
import ffi.DecodedFrame;
import ffi.HandleCleanup;
import com.tormevex.core.RustBufferConverter;
import ffi.UniffiLibCompanion;

import kotlin.UInt;

import numeric.FloorLevel;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

public final class MobileVideoDecoder implements AutoCloseable {

    public final AtomicBoolean closed;
    /**
     * One count for this instance plus one for each decode() or reset() in progress; zero means
     * released, and further calls throw.
     */
    public final AtomicLong refCount;
    public final Pointer handle;
    public final Cleanable cleaner;

    public MobileVideoDecoder() {
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        UniffiLib lib = UniffiLibCompanion.getLib();
        Pointer pointer = lib.uniffi_tormevex_mobile_ffi_fn_constructor_mobilevideodecoder_new(status);
        // If the status check throws, the constructor aborts before any cleaner is registered.
        TormevexMobileFfiKt.checkCallStatus(UnexpectedErrorHandler.INSTANCE, status);
        this.closed = new AtomicBoolean(false);
        this.refCount = new AtomicLong(1);
        this.handle = pointer;
        this.cleaner = UniffiLibCompanion.cleanerHolder.getValue().register(
                this,
                new HandleCleanup(this.handle, 2)
        );
    }

    public final DecodedFrame decode(byte[] bytes) {
        Cleanable cleaner = this.cleaner;
        RustBuffer.ByValue value;
        while (true) {
            AtomicLong atomicLong = this.refCount;
            long count = atomicLong.get();
            if (count == 0) {
                throw new IllegalStateException(MobileVideoDecoder.class.getSimpleName() + " object has already been destroyed");
            }
            if (count == Long.MAX_VALUE) {
                throw new IllegalStateException(MobileVideoDecoder.class.getSimpleName() + " call counter would overflow");
            }
            if (atomicLong.compareAndSet(count, count + 1)) {
                try {
                    UnexpectedErrorHandler unexpectedErrorHandler = UnexpectedErrorHandler.INSTANCE;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    UniffiLib lib = UniffiLibCompanion.getLib();
                    Pointer pointer = this.handle;
                    // The clone is taken while the count is held, and its failures are reported
                    // through UnexpectedErrorHandler rather than the method's error handler.
                    Pointer clone = lib.uniffi_tormevex_mobile_ffi_fn_clone_mobilevideodecoder(pointer, status);
                    TormevexMobileFfiKt.checkCallStatus(unexpectedErrorHandler, status);
                    RustErrorHandler errorHandler = RustBufferConverter.errorHandler;
                    UniffiRustCallStatus status2 = new UniffiRustCallStatus();
                    UniffiLib lib2 = UniffiLibCompanion.getLib();
                    // The bytes are lowered only after the clone succeeds; a failed clone throws
                    // before this line.
                    value = lib2.uniffi_tormevex_mobile_ffi_fn_method_mobilevideodecoder_decode(clone, ByteArrayConverter.INSTANCE.lower(bytes), status2);
                    TormevexMobileFfiKt.checkCallStatus(errorHandler, status2);
                    break;
                } finally {
                    if (atomicLong.decrementAndGet() == 0) {
                        cleaner.clean();
                    }
                }
            }
        }
        // Lifting happens after the count is released; the cast covers the converter's general
        // return type.
        return (DecodedFrame) DecodedFrameConverter.INSTANCE.lift2(value);
    }

    /**
     * Drops the decoder's previous picture, so the next frame must be a key frame; frames
     * numbered below sequenceFloor (when given) are skipped.
     */
    public final void reset(UInt sequenceFloor) {
        Cleanable cleaner = this.cleaner;
        while (true) {
            AtomicLong atomicLong = this.refCount;
            long count = atomicLong.get();
            if (count == 0) {
                throw new IllegalStateException(MobileVideoDecoder.class.getSimpleName() + " object has already been destroyed");
            }
            if (count == Long.MAX_VALUE) {
                throw new IllegalStateException(MobileVideoDecoder.class.getSimpleName() + " call counter would overflow");
            }
            if (atomicLong.compareAndSet(count, count + 1)) {
                try {
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    UniffiLib lib = UniffiLibCompanion.getLib();
                    // Unlike decode(), a single UniffiLib instance serves both the clone and the
                    // reset call.
                    Pointer clone = lib.uniffi_tormevex_mobile_ffi_fn_clone_mobilevideodecoder(this.handle, status);
                    TormevexMobileFfiKt.checkCallStatus(UnexpectedErrorHandler.INSTANCE, status);
                    // UInt's text is its unsigned value.
                    FloorLevel floor = sequenceFloor == null ? null : new FloorLevel(Integer.parseUnsignedInt(sequenceFloor.toString()));
                    UniffiRustCallStatus status2 = new UniffiRustCallStatus();
                    // The native reset returns nothing, so only its status is checked.
                    lib.uniffi_tormevex_mobile_ffi_fn_method_mobilevideodecoder_reset(clone, OptionalIntConverter.INSTANCE.lower(floor), status2);
                    TormevexMobileFfiKt.checkCallStatus(RustBufferConverter.errorHandler, status2);
                    // Returning from inside try still releases the count through finally.
                    return;
                } finally {
                    if (atomicLong.decrementAndGet() == 0) {
                        cleaner.clean();
                    }
                }
            }
        }
    }

    @Override
    public final synchronized void close() {
        // Only the first close() drops the initial count; a call still in flight cleans when its
        // own count is released.
        if (this.closed.compareAndSet(false, true)) {
            if (this.refCount.decrementAndGet() == 0) {
                this.cleaner.clean();
            }
        }
    }
}
