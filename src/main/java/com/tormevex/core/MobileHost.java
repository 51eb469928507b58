/*
 * Wraps a native host object behind a JNA pointer and exposes its messages, packet parsing, packet
 * encryption and relay endpoint as Java calls. The constructor builds the native object and
 * registers a cleaner. Every method then raises refCount, clones the handle, makes one native
 * call, checks its status and lowers the count again. The native object is therefore released by
 * whichever of destroy() or the last in-flight call brings the count to zero. String results are
 * copied out of the returned buffer as UTF-8 and the buffer is freed; other results go through a
 * converter's lift.
 */
package com.tormevex.core;

import com.sun.jna.Pointer;

import app.ffi.RelayEndpoint;

import ffi.Cleanable;
import ffi.HandleCleanup;
import ffi.ReceiveResult;
import com.tormevex.core.RustBufferConverter;
import ffi.UniffiLibCompanion;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

/**
 * An instance starts out holding one count for itself in refCount; once the count is zero, every
 * further method call throws IllegalStateException.
 */
public final class MobileHost implements AutoCloseable {

    /**
     * Flipped once by destroy(), so the instance's own count is dropped at most once however often
     * destroy() or close() is called.
     */
    public final AtomicBoolean closed;
    /**
     * Number of holders of the native object: one for this instance until destroy(), plus one for
     * each call in progress. Reaching zero triggers cleaner.clean().
     */
    public final AtomicLong refCount;
    /**
     * Pointer returned by the native constructor; the methods below pass a clone from
     * cloneHandle() to the native functions, not this pointer.
     */
    public final Pointer handle;
    /**
     * Returned by registering this instance with the shared cleaner holder; clean() is called at
     * each place where refCount drops to zero.
     */
    public final Cleanable cleaner;
    // The same count and cleaner under the names the host session uses.
    public final AtomicLong callCounter;
    public final Cleanable cleanable;

    /**
     * hostKey is passed as an int, while the other three values are lowered as strings.
     * Argument order at the native call differs from the order of this signature.
     */
    public MobileHost(String acceptance, String sessionId, int hostKey, String hostId) {
        RustErrorHandler errorHandler = RustBufferConverter.errorHandler;
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        UniffiLib lib = UniffiLibCompanion.getLib();
        StringConverter stringConverter = StringConverter.INSTANCE;
        Pointer pointer = lib.uniffi_tormevex_mobile_ffi_fn_constructor_mobilehost_new(
                stringConverter.lowerString(acceptance),
                stringConverter.lowerString(sessionId),
                stringConverter.lowerString(hostId),
                hostKey,
                status
        );
        // On an error status this throws before any field is set, so no cleaner is registered for
        // the pointer just returned.
        TormevexMobileFfiKt.checkCallStatus(errorHandler, status);
        this.closed = new AtomicBoolean(false);
        this.refCount = new AtomicLong(1);
        this.handle = pointer;
        // Registration comes after handle is assigned because the cleanup action is built from
        // this.handle.
        this.cleaner = UniffiLibCompanion.cleanerHolder.getValue().register(
                this,
                new HandleCleanup(this.handle, 0)
        );
        this.callCounter = this.refCount;
        this.cleanable = this.cleaner;
    }

    /**
     * Fetches a message buffer from the native host under a held count, then decodes it as UTF-8.
     */
    public final String authMessage() {
        Cleanable cleaner = this.cleaner;
        RustBuffer.ByValue value;
        // Retries until the compare-and-set wins; a failed swap means another thread changed the
        // count between get() and the swap, so the checks run again on the fresh value.
        while (true) {
            AtomicLong atomicLong = this.refCount;
            long count = atomicLong.get();
            // Zero means destroy() and all calls have finished and the native object has already
            // been cleaned.
            if (count == 0) {
                throw new IllegalStateException(MobileHost.class.getSimpleName() + " object has already been destroyed");
            }
            // Refuses to step past the long range rather than wrap to a negative count.
            if (count == Long.MAX_VALUE) {
                throw new IllegalStateException(MobileHost.class.getSimpleName() + " call counter would overflow");
            }
            // Example: with no other calls running, the count goes from 1 to 2 here and back to 1
            // in finally. If destroy() ran meanwhile, it took 2 to 1, so this finally takes it to
            // 0 and cleans.
            if (atomicLong.compareAndSet(count, count + 1)) {
                try {
                    // Cloned inside the counted region, so the native object cannot be cleaned
                    // while the clone is taken.
                    Pointer clonedHandle = cloneHandle();
                    RustErrorHandler errorHandler = RustBufferConverter.errorHandler;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    UniffiLib lib = UniffiLibCompanion.getLib();
                    value = lib.uniffi_tormevex_mobile_ffi_fn_method_mobilehost_auth_message(clonedHandle, status);
                    // On an error status this throws; the finally below still lowers the count,
                    // and nothing after the loop runs.
                    TormevexMobileFfiKt.checkCallStatus(errorHandler, status);
                    break;
                } finally {
                    // Whichever holder drops the last count releases the native object, even when
                    // that is this call rather than destroy().
                    if (atomicLong.decrementAndGet() == 0) {
                        cleaner.clean();
                    }
                }
            }
        }
        // Decoding happens after the count is released; the finally frees the buffer even if
        // copying or decoding throws.
        try {
            // len is narrowed to int, and the whole buffer is copied into a Java array before
            // decoding.
            byte[] bytes = new byte[(int) value.len];
            ByteBuffer asByteBuffer = value.asByteBuffer();
            asByteBuffer.get(bytes);
            Charset charset = StandardCharsets.UTF_8;
            return new String(bytes, charset);
        } finally {
            RustBufferHelper.free(value);
        }
    }

    /**
     * Only the first call wins the swap on closed and drops the instance's own count; later calls
     * do nothing. If a call is in flight, the count stays above zero and that call's finally does
     * the cleaning.
     */
    public final void destroy() {
        if (this.closed.compareAndSet(false, true) && this.refCount.decrementAndGet() == 0) {
            this.cleaner.clean();
        }
    }

    @Override
    public final synchronized void close() {
        destroy();
    }

    /**
     * Same counted call, UTF-8 decoding and buffer free as authMessage(), against the native keys
     * message function.
     */
    public final String keysMessage() {
        Cleanable cleaner = this.cleaner;
        RustBuffer.ByValue value;
        while (true) {
            AtomicLong atomicLong = this.refCount;
            long count = atomicLong.get();
            if (count == 0) {
                throw new IllegalStateException(MobileHost.class.getSimpleName() + " object has already been destroyed");
            }
            if (count == Long.MAX_VALUE) {
                throw new IllegalStateException(MobileHost.class.getSimpleName() + " call counter would overflow");
            }
            if (atomicLong.compareAndSet(count, count + 1)) {
                try {
                    Pointer clonedHandle = cloneHandle();
                    RustErrorHandler errorHandler = RustBufferConverter.errorHandler;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    UniffiLib lib = UniffiLibCompanion.getLib();
                    value = lib.uniffi_tormevex_mobile_ffi_fn_method_mobilehost_keys_message(clonedHandle, status);
                    TormevexMobileFfiKt.checkCallStatus(errorHandler, status);
                    break;
                } finally {
                    if (atomicLong.decrementAndGet() == 0) {
                        cleaner.clean();
                    }
                }
            }
        }
        try {
            byte[] bytes = new byte[(int) value.len];
            ByteBuffer asByteBuffer = value.asByteBuffer();
            asByteBuffer.get(bytes);
            Charset charset = StandardCharsets.UTF_8;
            return new String(bytes, charset);
        } finally {
            RustBufferHelper.free(value);
        }
    }

    /**
     * The packet bytes are lowered into a native buffer for the call. The result is lifted through
     * the optional-packet converter and cast to ReceiveResult.
     */
    public final ReceiveResult receivePacket(byte[] packet) {
        Cleanable cleaner = this.cleaner;
        RustBuffer.ByValue value;
        while (true) {
            AtomicLong atomicLong = this.refCount;
            long count = atomicLong.get();
            if (count == 0) {
                throw new IllegalStateException(MobileHost.class.getSimpleName() + " object has already been destroyed");
            }
            if (count == Long.MAX_VALUE) {
                throw new IllegalStateException(MobileHost.class.getSimpleName() + " call counter would overflow");
            }
            if (atomicLong.compareAndSet(count, count + 1)) {
                try {
                    Pointer clonedHandle = cloneHandle();
                    RustErrorHandler errorHandler = RustBufferConverter.errorHandler;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    UniffiLib lib = UniffiLibCompanion.getLib();
                    // The packet is lowered inside the counted region, after the clone has been
                    // taken.
                    value = lib.uniffi_tormevex_mobile_ffi_fn_method_mobilehost_receive_packet(clonedHandle, ByteArrayConverter.INSTANCE.lower(packet), status);
                    TormevexMobileFfiKt.checkCallStatus(errorHandler, status);
                    break;
                } finally {
                    if (atomicLong.decrementAndGet() == 0) {
                        cleaner.clean();
                    }
                }
            }
        }
        // Unlike the string methods, no free follows here; the returned buffer is handed whole to
        // the converter.
        return (ReceiveResult) OptionalPacketConverter.INSTANCE.lift2(value);
    }

    /**
     * Same counted call, UTF-8 decoding and buffer free as authMessage(), against the native relay
     * hello function.
     */
    public final String relayHello() {
        Cleanable cleaner = this.cleaner;
        RustBuffer.ByValue value;
        while (true) {
            AtomicLong atomicLong = this.refCount;
            long count = atomicLong.get();
            if (count == 0) {
                throw new IllegalStateException(MobileHost.class.getSimpleName() + " object has already been destroyed");
            }
            if (count == Long.MAX_VALUE) {
                throw new IllegalStateException(MobileHost.class.getSimpleName() + " call counter would overflow");
            }
            if (atomicLong.compareAndSet(count, count + 1)) {
                try {
                    Pointer clonedHandle = cloneHandle();
                    RustErrorHandler errorHandler = RustBufferConverter.errorHandler;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    UniffiLib lib = UniffiLibCompanion.getLib();
                    value = lib.uniffi_tormevex_mobile_ffi_fn_method_mobilehost_relay_hello(clonedHandle, status);
                    TormevexMobileFfiKt.checkCallStatus(errorHandler, status);
                    break;
                } finally {
                    if (atomicLong.decrementAndGet() == 0) {
                        cleaner.clean();
                    }
                }
            }
        }
        try {
            byte[] bytes = new byte[(int) value.len];
            ByteBuffer asByteBuffer = value.asByteBuffer();
            asByteBuffer.get(bytes);
            Charset charset = StandardCharsets.UTF_8;
            return new String(bytes, charset);
        } finally {
            RustBufferHelper.free(value);
        }
    }

    /**
     * Same counted call, UTF-8 decoding and buffer free as authMessage(), against the native
     * request message function.
     */
    public final String requestMessage() {
        Cleanable cleaner = this.cleaner;
        RustBuffer.ByValue value;
        while (true) {
            AtomicLong atomicLong = this.refCount;
            long count = atomicLong.get();
            if (count == 0) {
                throw new IllegalStateException(MobileHost.class.getSimpleName() + " object has already been destroyed");
            }
            if (count == Long.MAX_VALUE) {
                throw new IllegalStateException(MobileHost.class.getSimpleName() + " call counter would overflow");
            }
            if (atomicLong.compareAndSet(count, count + 1)) {
                try {
                    Pointer clonedHandle = cloneHandle();
                    RustErrorHandler errorHandler = RustBufferConverter.errorHandler;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    UniffiLib lib = UniffiLibCompanion.getLib();
                    value = lib.uniffi_tormevex_mobile_ffi_fn_method_mobilehost_request_message(clonedHandle, status);
                    TormevexMobileFfiKt.checkCallStatus(errorHandler, status);
                    break;
                } finally {
                    if (atomicLong.decrementAndGet() == 0) {
                        cleaner.clean();
                    }
                }
            }
        }
        try {
            byte[] bytes = new byte[(int) value.len];
            ByteBuffer asByteBuffer = value.asByteBuffer();
            asByteBuffer.get(bytes);
            Charset charset = StandardCharsets.UTF_8;
            return new String(bytes, charset);
        } finally {
            RustBufferHelper.free(value);
        }
    }

    /**
     * One native call on a clone of the handle, holding a count on refCount for its length and
     * checking its status, as the methods above do inline.
     */
    private <T> T call(java.util.function.BiFunction<Pointer, UniffiRustCallStatus, T> method) {
        Cleanable cleaner = this.cleaner;
        while (true) {
            AtomicLong atomicLong = this.refCount;
            long count = atomicLong.get();
            if (count == 0) {
                throw new IllegalStateException(MobileHost.class.getSimpleName() + " object has already been destroyed");
            }
            if (count == Long.MAX_VALUE) {
                throw new IllegalStateException(MobileHost.class.getSimpleName() + " call counter would overflow");
            }
            if (atomicLong.compareAndSet(count, count + 1)) {
                try {
                    Pointer clonedHandle = cloneHandle();
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    // The lambda receives the clone, not this.handle, together with the status
                    // object it must hand to the native function.
                    T value = method.apply(clonedHandle, status);
                    // The status is checked inside try, so a failing call still lowers the count
                    // before the exception leaves.
                    TormevexMobileFfiKt.checkCallStatus(RustBufferConverter.errorHandler, status);
                    // Returning from inside try still runs finally, so the count is released after
                    // the value has been taken.
                    return value;
                } finally {
                    if (atomicLong.decrementAndGet() == 0) {
                        cleaner.clean();
                    }
                }
            }
        }
    }

    /**
     * Where the relay is and which session it joins.
     */
    public final RelayEndpoint endpoint() {
        // The raw buffer returned by call() is lifted only after the count has been released.
        return (RelayEndpoint) FourFieldConverter.INSTANCE.lift2(call((pointer, status) ->
                UniffiLibCompanion.getLib().uniffi_tormevex_mobile_ffi_fn_method_mobilehost_endpoint(pointer, status)));
    }

    /**
     * Encrypts one packet of the given kind into the bytes written to the relay.
     */
    public final byte[] encryptPacket(byte kind, byte[] payload) {
        // kind is passed through unchanged; payload is lowered inside the lambda, so within the
        // counted region.
        return (byte[]) ByteArrayConverter.INSTANCE.lift(call((pointer, status) ->
                UniffiLibCompanion.getLib().uniffi_tormevex_mobile_ffi_fn_method_mobilehost_encrypt_packet(pointer, kind, ByteArrayConverter.INSTANCE.lower(payload), status)));
    }

    /**
     * Same counted path as the other methods, with decoding of the returned buffer left to
     * StringConverter.liftString.
     */
    public final String pingMessage() {
        return StringConverter.INSTANCE.liftString(call((pointer, status) ->
                UniffiLibCompanion.getLib().uniffi_tormevex_mobile_ffi_fn_method_mobilehost_ping_message(pointer, status)));
    }

    // The members below are the names the relay and host session code use.

    public final ReceiveResult parseMessage(byte[] message) {
        // Makes the same native call and returns the same result as receivePacket.
        return receivePacket(message);
    }

    public final Pointer clonePointer() {
        return cloneHandle();
    }

    /**
     * Asks the native side for a clone of handle. It takes no count itself; the methods above call
     * it after raising refCount. Its errors go through UnexpectedErrorHandler, while the method
     * calls use RustBufferConverter.errorHandler.
     */
    public final Pointer cloneHandle() {
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        UniffiLib lib = UniffiLibCompanion.getLib();
        Pointer pointer = this.handle;
        Pointer clone = lib.uniffi_tormevex_mobile_ffi_fn_clone_mobilehost(pointer, status);
        TormevexMobileFfiKt.checkCallStatus(UnexpectedErrorHandler.INSTANCE, status);
        return clone;
    }
}
