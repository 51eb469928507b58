/*
 * Wraps one native viewer object, reached through JNA, and frees its native side only when no
 * caller still holds it. The constructor creates the native object and registers a cleanup action
 * for it. Each public method other than close() and clonePointer() takes a count on callCount,
 * either itself, through call(), or through encryptInput. It then calls its native function on a
 * fresh clone of the handle, checks the returned status and gives the count back. close() releases
 * the count the object starts with, so cleanup runs in whichever of close() or the last running
 * call brings the count to zero.
 */
package com.tormevex.core;

import app.ffi.Packet;
import app.ffi.RelayEndpoint;

import com.sun.jna.Pointer;

import ffi.InputAction;
import ffi.MobileError;
import ffi.PointerCleanupAction;
import ffi.UniffiCleanable;
import ffi.UniffiLibHolder;
import ffi.VideoReport;
import text.TextCharsets;

import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.CharsetEncoder;
import java.nio.charset.CodingErrorAction;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

final public class MobileViewer implements AutoCloseable {
    /**
     * Set once in the constructor; the other methods do not pass it to their native functions
     * directly but clone it first through clonePointer().
     */
    public final Pointer handle;
    /**
     * clean() is called from close() or from a method's finally, whichever brings callCount to
     * zero.
     */
    public final UniffiCleanable cleaner;
    /**
     * Lets close() release the initial count only on its first call; later calls find it true and
     * do nothing, so the count cannot be decremented twice.
     */
    public final AtomicBoolean closed = new AtomicBoolean(false);

    // Starts at one for the object's own reference, which close() releases.
    public final AtomicLong callCount = new AtomicLong(1);

    public MobileViewer(String sessionJson, String deviceId, int quality, String kind) {
        CallStatusErrorHandler errorHandler = MobileError.ERROR_HANDLER;
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        UniffiLib lib = UniffiLibHolder.getInstance();
        OptionalStringConverter converter = OptionalStringConverter.INSTANCE;
        // The native argument order is sessionJson, deviceId, kind, quality, which differs from
        // the Java parameter order.
        Pointer pointer = lib.uniffi_tormevex_mobile_ffi_fn_constructor_mobileviewer_new(
            converter.lower(sessionJson),
            converter.lower(deviceId),
            converter.lower(kind),
            quality,
            status
        );
        // Checked before the fields are assigned, so a failed construction throws without
        // registering any cleanup action.
        CallStatusChecker.check(errorHandler, status);
        this.handle = pointer;
        this.cleaner = UniffiLibHolder.cleaner.getValue().register(this,
            new PointerCleanupAction(this.handle, 3));
    }

    /**
     * Gives each call its own native clone of the handle. Callers hold a count on callCount before
     * calling it, as the methods below do, so the handle is not cleaned while it is being cloned.
     */
    public Pointer clonePointer() {
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        UniffiLib lib = UniffiLibHolder.getInstance();
        Pointer handle = this.handle;
        Objects.requireNonNull(handle);
        Pointer pointer = lib.uniffi_tormevex_mobile_ffi_fn_clone_mobileviewer(handle, status);
        CallStatusChecker.check(NullCallStatusErrorHandler.INSTANCE, status);
        return pointer;
    }

    /**
     * Worked case: a new object has count 1, and a call in progress raises it to 2. close() during
     * that call drops it to 1 and frees nothing, then the call's finally drops it to 0 and runs
     * cleaner.clean(). With no call running, close() itself takes 1 to 0 and cleans.
     */
    @Override
    public synchronized void close() {
        if (this.closed.compareAndSet(false, true)) {
            if (this.callCount.decrementAndGet() == 0) this.cleaner.clean();
        }
    }

    /**
     * @throws IllegalStateException
     */
    public boolean canControl() {
        UniffiCleanable cleaner = this.cleaner;

        long current;
        AtomicLong counter;
        // Takes one count only while the object is alive. A count of 0 means close() and every
        // call have already released it. Long.MAX_VALUE is refused because adding one would wrap
        // to Long.MIN_VALUE. If another thread changes the count between get and compareAndSet,
        // the loop rereads and retries.
        do {
            counter = this.callCount;
            current = counter.get();
            if (current == 0L) throw new IllegalStateException(MobileViewer.class.getSimpleName() + " object has already been destroyed");
            if (current == Long.MAX_VALUE) throw new IllegalStateException(MobileViewer.class.getSimpleName() + " call counter would overflow");
        } while (!counter.compareAndSet(current, 1L + current));

        byte result;
        try {
            Pointer pointer = this.clonePointer();
            CallStatusErrorHandler errorHandler = MobileError.ERROR_HANDLER;
            UniffiRustCallStatus status = new UniffiRustCallStatus();
            result = UniffiLibHolder.getInstance().uniffi_tormevex_mobile_ffi_fn_method_mobileviewer_can_control(
                pointer, status
            );
            CallStatusChecker.check(errorHandler, status);
        } finally {
            // Released in finally so a failed clone or an error status still gives the count back;
            // if close() ran meanwhile, this is the last release and it frees the native object.
            if (counter.decrementAndGet() == 0L) cleaner.clean();
        }
        // The native side returns a byte, and any non-zero value reads as true.
        return result != 0;
    }

    /**
     * One native call on a clone of the handle, holding a count on callCount for its length and
     * checking its status, as the methods above do inline.
     */
    private <T> T call(java.util.function.BiFunction<Pointer, UniffiRustCallStatus, T> method) {
        UniffiCleanable cleaner = this.cleaner;

        long current;
        AtomicLong counter;
        do {
            counter = this.callCount;
            current = counter.get();
            if (current == 0L) throw new IllegalStateException(MobileViewer.class.getSimpleName() + " object has already been destroyed");
            if (current == Long.MAX_VALUE) throw new IllegalStateException(MobileViewer.class.getSimpleName() + " call counter would overflow");
        } while (!counter.compareAndSet(current, 1L + current));

        try {
            Pointer pointer = this.clonePointer();
            UniffiRustCallStatus status = new UniffiRustCallStatus();
            // The lambda must pass the cloned pointer and this fresh status to its native
            // function; its return value is the raw native result, which callers lift only after
            // the count is released.
            T value = method.apply(pointer, status);
            CallStatusChecker.check(MobileError.ERROR_HANDLER, status);
            return value;
        } finally {
            if (counter.decrementAndGet() == 0L) cleaner.clean();
        }
    }

    /**
     * The first line written on the relay connection; the relay answers OK.
     */
    public String relayHello() {
        return StringConverter.INSTANCE.liftString(call((pointer, status) ->
            UniffiLibHolder.getInstance().uniffi_tormevex_mobile_ffi_fn_method_mobileviewer_relay_hello(pointer, status)));
    }

    /**
     * Same path as relayHello: the raw result of call() becomes a Java string through
     * StringConverter.liftString.
     */
    public String pingMessage() {
        return StringConverter.INSTANCE.liftString(call((pointer, status) ->
            UniffiLibHolder.getInstance().uniffi_tormevex_mobile_ffi_fn_method_mobileviewer_ping_message(pointer, status)));
    }

    public String authMessage() {
        return StringConverter.INSTANCE.liftString(call((pointer, status) ->
            UniffiLibHolder.getInstance().uniffi_tormevex_mobile_ffi_fn_method_mobileviewer_auth_message(pointer, status)));
    }

    /** Reads a signalling message; returns its type when it is the computer's and valid, else "". */
    public String receiveSignal(String message) {
        // The message is lowered inside the lambda, so it is converted only after the count has
        // been taken.
        return StringConverter.INSTANCE.liftString(call((pointer, status) ->
            UniffiLibHolder.getInstance().uniffi_tormevex_mobile_ffi_fn_method_mobileviewer_receive_signal(pointer, StringConverter.INSTANCE.lowerString(message), status)));
    }

    /**
     * Decrypts one packet read from the relay; null when it is not a valid packet of the computer.
     */
    public Packet receivePacket(byte[] message) {
        // lift2 returns an Object, hence the cast; a null from it passes through the cast
        // unchanged.
        return (Packet) OptionalPacketConverter.INSTANCE.lift2(call((pointer, status) ->
            UniffiLibHolder.getInstance().uniffi_tormevex_mobile_ffi_fn_method_mobileviewer_receive_packet(pointer, ByteArrayConverter.INSTANCE.lower(message), status)));
    }

    public RelayEndpoint endpoint() {
        // A lifted value of another type would fail this cast with ClassCastException.
        return (RelayEndpoint) FourFieldConverter.INSTANCE.lift2(call((pointer, status) ->
            UniffiLibHolder.getInstance().uniffi_tormevex_mobile_ffi_fn_method_mobileviewer_endpoint(pointer, status)));
    }

    // The name the relay connection uses.
    public byte[] encodeInput(InputAction action) {
        // Delegates unchanged, so both names share one native call and one counting path.
        return encryptInput(action);
    }

    /**
     * Repeats the counting pattern of call() inline. The action is lowered by
     * InputActionConverter, and the returned buffer is lifted to bytes only after the finally has
     * released the count.
     */
    public byte[] encryptInput(InputAction action) {
        UniffiCleanable cleaner = this.cleaner;

        long current;
        AtomicLong counter;
        do {
            counter = this.callCount;
            current = counter.get();
            if (current == 0L) throw new IllegalStateException(MobileViewer.class.getSimpleName() + " object has already been destroyed");
            if (current == Long.MAX_VALUE) throw new IllegalStateException(MobileViewer.class.getSimpleName() + " call counter would overflow");
        } while (!counter.compareAndSet(current, 1L + current));

        RustBuffer.ByValue value;
        try {
            Pointer pointer = this.clonePointer();
            CallStatusErrorHandler errorHandler = MobileError.ERROR_HANDLER;
            UniffiRustCallStatus status = new UniffiRustCallStatus();
            value = UniffiLibHolder.getInstance().uniffi_tormevex_mobile_ffi_fn_method_mobileviewer_encrypt_input(
                pointer, InputActionConverter.INSTANCE.lower(action), status
            );
            CallStatusChecker.check(errorHandler, status);
        } finally {
            if (counter.decrementAndGet() == 0L) cleaner.clean();
        }
        return (byte[]) ByteArrayConverter.INSTANCE.lift(value);
    }

    /**
     * packetType reaches the native call as a single byte; the payload is lowered and the result
     * lifted with the same ByteArrayConverter instance.
     */
    public byte[] encryptPacket(byte packetType, byte[] payload) {
        UniffiCleanable cleaner = this.cleaner;
        ByteArrayConverter converter = ByteArrayConverter.INSTANCE;

        long current;
        AtomicLong counter;
        do {
            counter = this.callCount;
            current = counter.get();
            if (current == 0L) throw new IllegalStateException(MobileViewer.class.getSimpleName() + " object has already been destroyed");
            if (current == Long.MAX_VALUE) throw new IllegalStateException(MobileViewer.class.getSimpleName() + " call counter would overflow");
        } while (!counter.compareAndSet(current, 1L + current));

        RustBuffer.ByValue value;
        try {
            Pointer pointer = this.clonePointer();
            CallStatusErrorHandler errorHandler = MobileError.ERROR_HANDLER;
            UniffiRustCallStatus status = new UniffiRustCallStatus();
            value = UniffiLibHolder.getInstance().uniffi_tormevex_mobile_ffi_fn_method_mobileviewer_encrypt_packet(
                pointer, packetType, converter.lower(payload), status
            );
            CallStatusChecker.check(errorHandler, status);
        } finally {
            if (counter.decrementAndGet() == 0L) cleaner.clean();
        }
        return (byte[]) converter.lift(value);
    }

    /**
     * A failed status throws inside the try, so VideoReportConverter never lifts a buffer from a
     * failed call.
     */
    public VideoReport firstVideoReport() {
        UniffiCleanable cleaner = this.cleaner;

        long current;
        AtomicLong counter;
        do {
            counter = this.callCount;
            current = counter.get();
            if (current == 0L) throw new IllegalStateException(MobileViewer.class.getSimpleName() + " object has already been destroyed");
            if (current == Long.MAX_VALUE) throw new IllegalStateException(MobileViewer.class.getSimpleName() + " call counter would overflow");
        } while (!counter.compareAndSet(current, 1L + current));

        RustBuffer.ByValue value;
        try {
            Pointer pointer = this.clonePointer();
            CallStatusErrorHandler errorHandler = MobileError.ERROR_HANDLER;
            UniffiRustCallStatus status = new UniffiRustCallStatus();
            value = UniffiLibHolder.getInstance().uniffi_tormevex_mobile_ffi_fn_method_mobileviewer_first_video_report(
                pointer, status
            );
            CallStatusChecker.check(errorHandler, status);
        } finally {
            if (counter.decrementAndGet() == 0L) cleaner.clean();
        }
        return (VideoReport) VideoReportConverter.INSTANCE.lift(value);
    }

    /**
     * Decodes the returned buffer inline rather than through StringConverter: value.len bytes are
     * copied into an array and decoded as UTF-8.
     */
    public String keysMessage() {
        UniffiCleanable cleaner = this.cleaner;

        long current;
        AtomicLong counter;
        do {
            counter = this.callCount;
            current = counter.get();
            if (current == 0L) throw new IllegalStateException(MobileViewer.class.getSimpleName() + " object has already been destroyed");
            if (current == Long.MAX_VALUE) throw new IllegalStateException(MobileViewer.class.getSimpleName() + " call counter would overflow");
        } while (!counter.compareAndSet(current, 1L + current));

        RustBuffer.ByValue value;
        try {
            Pointer pointer = this.clonePointer();
            CallStatusErrorHandler errorHandler = MobileError.ERROR_HANDLER;
            UniffiRustCallStatus status = new UniffiRustCallStatus();
            value = UniffiLibHolder.getInstance().uniffi_tormevex_mobile_ffi_fn_method_mobileviewer_keys_message(
                pointer, status
            );
            CallStatusChecker.check(errorHandler, status);
        } finally {
            if (counter.decrementAndGet() == 0L) cleaner.clean();
        }
        // value is only assigned when the native call and its status check succeed; otherwise the
        // exception leaves the method before this block. The free in finally runs even if the copy
        // or decode throws.
        try {
            byte[] bytes = new byte[(int) value.len];
            ByteBuffer buffer = value.asByteBuffer();
            Objects.requireNonNull(buffer);
            buffer.get(bytes);
            return new String(bytes, TextCharsets.UTF_8);
        } finally {
            RustBufferCompanion.free(value);
        }
    }

    /**
     * Encodes sessionJson to UTF-8 on the Java side and hands the native function a buffer it
     * allocated itself.
     */
    public void refreshSession(String sessionJson) throws CharacterCodingException {
        UniffiCleanable cleaner = this.cleaner;

        long current;
        AtomicLong counter;
        do {
            counter = this.callCount;
            current = counter.get();
            if (current == 0L) throw new IllegalStateException(MobileViewer.class.getSimpleName() + " object has already been destroyed");
            if (current == Long.MAX_VALUE) throw new IllegalStateException(MobileViewer.class.getSimpleName() + " call counter would overflow");
        } while (!counter.compareAndSet(current, 1L + current));

        try {
            Pointer pointer = this.clonePointer();
            CallStatusErrorHandler errorHandler = MobileError.ERROR_HANDLER;
            UniffiRustCallStatus status = new UniffiRustCallStatus();
            UniffiLib lib = UniffiLibHolder.getInstance();
            // With REPORT, a lone surrogate in sessionJson makes encode throw
            // MalformedInputException, a CharacterCodingException. That is why the method declares
            // it, and the throw happens inside the try, so the count is still released.
            CharsetEncoder encoder = TextCharsets.UTF_8.newEncoder();
            encoder.onMalformedInput(CodingErrorAction.REPORT);
            ByteBuffer buffer = encoder.encode(CharBuffer.wrap(sessionJson));
            // The buffer is sized to exactly the encoded length, so for the JSON "{}" length is 2
            // and put fills the allocation.
            long length = buffer.limit();
            RustBuffer.ByValue value = RustBufferCompanion.alloc(length);
            ByteBuffer target = value.asByteBuffer();
            Objects.requireNonNull(target);
            target.put(buffer);
            lib.uniffi_tormevex_mobile_ffi_fn_method_mobileviewer_refresh_session(pointer, value, status);
            CallStatusChecker.check(errorHandler, status);
        } finally {
            if (counter.decrementAndGet() == 0L) cleaner.clean();
        }
    }

    /**
     * Same inline UTF-8 decode as keysMessage, with the native buffer freed in finally after the
     * copy.
     */
    public String requestMessage() {
        UniffiCleanable cleaner = this.cleaner;

        long current;
        AtomicLong counter;
        do {
            counter = this.callCount;
            current = counter.get();
            if (current == 0L) throw new IllegalStateException(MobileViewer.class.getSimpleName() + " object has already been destroyed");
            if (current == Long.MAX_VALUE) throw new IllegalStateException(MobileViewer.class.getSimpleName() + " call counter would overflow");
        } while (!counter.compareAndSet(current, 1L + current));

        RustBuffer.ByValue value;
        try {
            Pointer pointer = this.clonePointer();
            CallStatusErrorHandler errorHandler = MobileError.ERROR_HANDLER;
            UniffiRustCallStatus status = new UniffiRustCallStatus();
            value = UniffiLibHolder.getInstance().uniffi_tormevex_mobile_ffi_fn_method_mobileviewer_request_message(
                pointer, status
            );
            CallStatusChecker.check(errorHandler, status);
        } finally {
            if (counter.decrementAndGet() == 0L) cleaner.clean();
        }
        try {
            byte[] bytes = new byte[(int) value.len];
            ByteBuffer buffer = value.asByteBuffer();
            Objects.requireNonNull(buffer);
            buffer.get(bytes);
            return new String(bytes, TextCharsets.UTF_8);
        } finally {
            RustBufferCompanion.free(value);
        }
    }

    /**
     * Lowers the boolean to 1 or 0, matching canControl's reading of any non-zero byte as true.
     * Nothing is returned, so success shows only as the absence of an exception from the status
     * check.
     */
    public void setControlAllowed(boolean allowed) {
        UniffiCleanable cleaner = this.cleaner;

        long current;
        AtomicLong counter;
        do {
            counter = this.callCount;
            current = counter.get();
            if (current == 0L) throw new IllegalStateException(MobileViewer.class.getSimpleName() + " object has already been destroyed");
            if (current == Long.MAX_VALUE) throw new IllegalStateException(MobileViewer.class.getSimpleName() + " call counter would overflow");
        } while (!counter.compareAndSet(current, 1L + current));

        try {
            Pointer pointer = this.clonePointer();
            CallStatusErrorHandler errorHandler = MobileError.ERROR_HANDLER;
            UniffiRustCallStatus status = new UniffiRustCallStatus();
            UniffiLibHolder.getInstance().uniffi_tormevex_mobile_ffi_fn_method_mobileviewer_set_control_allowed(
                pointer, allowed ? (byte) 1 : (byte) 0, status
            );
            CallStatusChecker.check(errorHandler, status);
        } finally {
            if (counter.decrementAndGet() == 0L) cleaner.clean();
        }
    }
}
