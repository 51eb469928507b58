/*
 * Wraps the native library's exported functions as static methods that return an ApiRequest, a
 * list, a parsed record, bytes or a string. Each wrapper follows the same order of steps. It makes
 * a fresh call status, gets the library instance and lowers any arguments into native buffers. It
 * then makes the native call, runs checkCallStatus and has a converter lift the returned buffer.
 * The status must be checked before lifting, so a failed call throws instead of handing its result
 * to a converter. Wrappers pass either the CoreException error handler, which yields typed errors,
 * or UnexpectedErrorHandler, which turns any error into a fixed InternalException.
 */
package com.tormevex.core;

import app.coroutines.q0_2;

import ffi.ApiRequest;
import ffi.CoreException;
import ffi.DevicePairingCode;
import ffi.DeviceProfile;
import ffi.InternalException;
import ffi.SessionInfo;
import ffi.UniffiLibHolder;

import model.FourFieldRecord;

import java.nio.ByteBuffer;
import java.nio.charset.CodingErrorAction;
import java.util.ArrayList;
import java.util.List;

public abstract class TormevexMobileFfiKt {

    /**
     * The id is encoded by q0_2.p with an encoder from e5.a_2.a and copied into a buffer allocated
     * at exactly the encoded length, with no length prefix. This is the same bare layout
     * lowerString produces. Several single-string wrappers below repeat these steps.
     */
    public static final ApiRequest acceptHostRequest(String id) {
        w4.k_2.e("id", id);
        RustErrorHandler errorHandler = CoreException.ERROR_HANDLER;
        // Each call gets its own status object for the native function to fill in and for
        // checkCallStatus to read.
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        UniffiLib.Companion.getClass();
        UniffiLib library = UniffiLibHolder.instance();
        ByteBuffer encoded = q0_2.p(e5.a_2.a.newEncoder(), CodingErrorAction.REPORT, id, "run(...)");
        RustBuffer.ByValue byValue = RustBufferHelper.allocate(encoded.limit());
        ByteBuffer byteBuffer = byValue.asByteBuffer();
        w4.k_2.b(byteBuffer);
        // put copies the encoded buffer's remaining bytes; with the allocation sized to its limit,
        // they fill the new buffer.
        byteBuffer.put(encoded);
        RustBuffer.ByValue _rval = library.uniffi_tormevex_mobile_ffi_fn_func_accept_host_request(byValue, status);
        // With the core handler, an error status is lifted into a CoreException and thrown, so the
        // ApiRequest converter below only sees a successful result.
        checkCallStatus(errorHandler, status);
        return (ApiRequest) ApiRequestConverter.INSTANCE.lift2(_rval);
    }

    /**
     * Returns the value of the system property when it is set, else the default library name; the
     * property is read under the class lock.
     */
    public static final String libraryName() {
        String propertyKey;
        synchronized (TormevexMobileFfiKt.class) {
            propertyKey = System.getProperty("uniffi.component.tormevex_mobile_ffi.libraryOverride");
            if (propertyKey == null) {
                return "tormevex_mobile_ffi";
            }
        }
        return propertyKey;
    }

    /**
     * Tests success, then typed error, then panic, then anything else; only success returns
     * normally, and every other path throws.
     */
    public static final void checkCallStatus(CallErrorHandler callErrorHandler, UniffiRustCallStatus status) {
        if (status.isSuccess()) {
            return;
        }
        if (status.isError()) {
            Object error = callErrorHandler.handleError(status.error_buf);
            // The handler returns the error rather than throwing it; sneakyThrow then throws it as
            // is, checked or not, and the leading throw tells the compiler this path ends.
            throw TormevexMobileFfiKt.<RuntimeException>sneakyThrow((Throwable) error);
        }
        if (status.isPanic()) {
            // A panic may carry a message in the error buffer. It is decoded from the buffer's len
            // bytes, and the buffer is freed in finally, even if decoding fails, before the
            // message becomes an InternalException. An empty buffer gives the fixed text instead.
            if (status.error_buf.len > 0) {
                RustBuffer.ByValue byValue = status.error_buf;
                String string;
                try {
                    byte[] bytes = new byte[(int) byValue.len];
                    ByteBuffer byteBuffer = byValue.asByteBuffer();
                    w4.k_2.b(byteBuffer);
                    byteBuffer.get(bytes);
                    string = new String(bytes, e5.a_2.a);
                } finally {
                    RustBufferHelper.free(byValue);
                }
                throw new InternalException(string);
            }
            throw new InternalException("Rust panic");
        }
        // Reached only when the status reports none of success, error or panic.
        throw new InternalException("Unknown rust call status: " + status + ".code");
    }

    /**
     * The id is lowered inline as in acceptHostRequest, but no w4.k_2.e call comes before the
     * encoding.
     */
    public static final ApiRequest activateRelaySessionRequest(String id) {
        RustErrorHandler errorHandler = CoreException.ERROR_HANDLER;
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        UniffiLib.Companion.getClass();
        UniffiLib library = UniffiLibHolder.instance();
        ByteBuffer encoded = q0_2.p(e5.a_2.a.newEncoder(), CodingErrorAction.REPORT, id, "run(...)");
        RustBuffer.ByValue byValue = RustBufferHelper.allocate(encoded.limit());
        ByteBuffer byteBuffer = byValue.asByteBuffer();
        w4.k_2.b(byteBuffer);
        byteBuffer.put(encoded);
        RustBuffer.ByValue _rval = library.uniffi_tormevex_mobile_ffi_fn_func_activate_relay_session_request(byValue, status);
        checkCallStatus(errorHandler, status);
        return (ApiRequest) ApiRequestConverter.INSTANCE.lift2(_rval);
    }

    /**
     * Only the password is checked here by name; lowerString rejects a null session all the same,
     * as the string converter writes no presence flag.
     */
    public static final List authorizePasswordRequests(String session, String password) {
        w4.k_2.e("password", password);
        RustErrorHandler errorHandler = CoreException.ERROR_HANDLER;
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        UniffiLib.Companion.getClass();
        UniffiLib library = UniffiLibHolder.instance();
        StringConverter stringConverter = StringConverter.INSTANCE;
        // Both strings go through lowerString, the session first, each into its own bare buffer,
        // before the native call; the reply is lifted as a list of requests.
        RustBuffer.ByValue _rval = library.uniffi_tormevex_mobile_ffi_fn_func_authorize_password_requests(stringConverter.lowerString(session), stringConverter.lowerString(password), status);
        checkCallStatus(errorHandler, status);
        return (List) ApiRequestListConverter.INSTANCE.lift2(_rval);
    }

    public static final ApiRequest devicePairingCodeRequest(boolean regenerate) {
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        UniffiLib.Companion.getClass();
        // The flag travels as one byte, 1 for true and 0 for false.
        RustBuffer.ByValue value = UniffiLibHolder.instance().uniffi_tormevex_mobile_ffi_fn_func_device_pairing_code_request(regenerate ? (byte) 1 : (byte) 0, status);
        // An error status here becomes an InternalException with a fixed message rather than a
        // typed CoreException.
        checkCallStatus(UnexpectedErrorHandler.INSTANCE, status);
        return (ApiRequest) ApiRequestConverter.INSTANCE.lift2(value);
    }

    /**
     * A small picture sent to the viewer before the screen; a secure screen gets a plain one.
     */
    public static final byte[] mobileHostThumbnail(boolean secure) {
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        UniffiLib.Companion.getClass();
        // The secure flag is passed as a byte, 1 or 0, and the reply is lifted through
        // ByteArrayConverter.lift rather than lift2.
        RustBuffer.ByValue value = UniffiLibHolder.instance().uniffi_tormevex_mobile_ffi_fn_func_mobile_host_thumbnail(secure ? (byte) 1 : (byte) 0, status);
        // Errors go to the core handler and arrive as CoreException, whereas
        // devicePairingCodeRequest, also flag-only, uses UnexpectedErrorHandler.
        checkCallStatus(CoreException.ERROR_HANDLER, status);
        return (byte[]) ByteArrayConverter.INSTANCE.lift(value);
    }

    public static final ApiRequest deviceProfileRequest() {
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        UniffiLib.Companion.getClass();
        // Takes no arguments; an error status is handled by UnexpectedErrorHandler, so it surfaces
        // only as the fixed InternalException.
        RustBuffer.ByValue value = UniffiLibHolder.instance().uniffi_tormevex_mobile_ffi_fn_func_device_profile_request(status);
        checkCallStatus(UnexpectedErrorHandler.INSTANCE, status);
        return (ApiRequest) ApiRequestConverter.INSTANCE.lift2(value);
    }

    public static final String devicePublicKey(String privateKey) {
        RustErrorHandler errorHandler = CoreException.ERROR_HANDLER;
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        UniffiLib.Companion.getClass();
        UniffiLib library = UniffiLibHolder.instance();
        StringConverter stringConverter = StringConverter.INSTANCE;
        // The key goes in bare through lowerString, and the result comes back bare through
        // liftString, which frees the returned buffer.
        RustBuffer.ByValue _rval = library.uniffi_tormevex_mobile_ffi_fn_func_device_public_key(stringConverter.lowerString(privateKey), status);
        checkCallStatus(errorHandler, status);
        return stringConverter.liftString(_rval);
    }

    public static final ApiRequest deviceStatusesRequest(ArrayList ids) {
        RustErrorHandler errorHandler = CoreException.ERROR_HANDLER;
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        UniffiLib.Companion.getClass();
        // The whole list is lowered by StringListConverter into one buffer, unlike the
        // single-string wrappers.
        RustBuffer.ByValue value = UniffiLibHolder.instance().uniffi_tormevex_mobile_ffi_fn_func_device_statuses_request(StringListConverter.INSTANCE.lower(ids), status);
        checkCallStatus(errorHandler, status);
        return (ApiRequest) ApiRequestConverter.INSTANCE.lift2(value);
    }

    public static final ApiRequest endHostRequest(String id) {
        w4.k_2.e("id", id);
        RustErrorHandler errorHandler = CoreException.ERROR_HANDLER;
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        UniffiLib.Companion.getClass();
        UniffiLib library = UniffiLibHolder.instance();
        ByteBuffer encoded = q0_2.p(e5.a_2.a.newEncoder(), CodingErrorAction.REPORT, id, "run(...)");
        RustBuffer.ByValue byValue = RustBufferHelper.allocate(encoded.limit());
        ByteBuffer byteBuffer = byValue.asByteBuffer();
        w4.k_2.b(byteBuffer);
        byteBuffer.put(encoded);
        // Apart from the native function called, the steps match acceptHostRequest, including the
        // inline bare lowering of the id.
        RustBuffer.ByValue _rval = library.uniffi_tormevex_mobile_ffi_fn_func_end_host_request(byValue, status);
        checkCallStatus(errorHandler, status);
        return (ApiRequest) ApiRequestConverter.INSTANCE.lift2(_rval);
    }

    public static final ApiRequest endSessionRequest(String id) {
        w4.k_2.e("id", id);
        RustErrorHandler errorHandler = CoreException.ERROR_HANDLER;
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        UniffiLib.Companion.getClass();
        UniffiLib library = UniffiLibHolder.instance();
        ByteBuffer encoded = q0_2.p(e5.a_2.a.newEncoder(), CodingErrorAction.REPORT, id, "run(...)");
        RustBuffer.ByValue byValue = RustBufferHelper.allocate(encoded.limit());
        ByteBuffer byteBuffer = byValue.asByteBuffer();
        w4.k_2.b(byteBuffer);
        byteBuffer.put(encoded);
        // Same inline lowering as acceptHostRequest; the reply is lifted as an ApiRequest only
        // after the status check passes.
        RustBuffer.ByValue _rval = library.uniffi_tormevex_mobile_ffi_fn_func_end_session_request(byValue, status);
        checkCallStatus(errorHandler, status);
        return (ApiRequest) ApiRequestConverter.INSTANCE.lift2(_rval);
    }

    /**
     * A new device identity: the private key of a fresh X25519 key pair, whose public key
     * devicePublicKey gives.
     */
    public static final String generateDeviceIdentity() {
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        UniffiLib.Companion.getClass();
        // Takes no input; the returned string is read bare by liftString, and errors go to the
        // core handler.
        RustBuffer.ByValue value = UniffiLibHolder.instance().uniffi_tormevex_mobile_ffi_fn_func_generate_device_identity(status);
        checkCallStatus(CoreException.ERROR_HANDLER, status);
        return StringConverter.INSTANCE.liftString(value);
    }

    public static final ApiRequest heartbeatRequest(String publicKey) {
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        UniffiLib.Companion.getClass();
        UniffiLib library = UniffiLibHolder.instance();
        StringConverter stringConverter = StringConverter.INSTANCE;
        // Besides the key, it passes a fixed version string through lowerString and a fixed
        // platform string through the optional converter, so only the key varies between calls.
        RustBuffer.ByValue _rval = library.uniffi_tormevex_mobile_ffi_fn_func_heartbeat_request(stringConverter.lowerString(publicKey), stringConverter.lowerString("0.1.0"), OptionalStringConverter.INSTANCE.lower("android"), status);
        checkCallStatus(UnexpectedErrorHandler.INSTANCE, status);
        return (ApiRequest) ApiRequestConverter.INSTANCE.lift2(_rval);
    }

    public static final ApiRequest incomingSessionsRequest() {
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        UniffiLib.Companion.getClass();
        RustBuffer.ByValue value = UniffiLibHolder.instance().uniffi_tormevex_mobile_ffi_fn_func_incoming_sessions_request(status);
        // As in deviceProfileRequest, an error status here yields the fixed InternalException
        // rather than a CoreException.
        checkCallStatus(UnexpectedErrorHandler.INSTANCE, status);
        return (ApiRequest) ApiRequestConverter.INSTANCE.lift2(value);
    }

    public static final String normalizeComputerId(String input) {
        w4.k_2.e("input", input);
        RustErrorHandler errorHandler = CoreException.ERROR_HANDLER;
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        UniffiLib.Companion.getClass();
        UniffiLib library = UniffiLibHolder.instance();
        StringConverter stringConverter = StringConverter.INSTANCE;
        // Both directions use the bare string form, so the returned buffer's len alone sets the
        // length of the result.
        RustBuffer.ByValue _rval = library.uniffi_tormevex_mobile_ffi_fn_func_normalize_computer_id(stringConverter.lowerString(input), status);
        checkCallStatus(errorHandler, status);
        return stringConverter.liftString(_rval);
    }

    public static final DevicePairingCode parseDevicePairingCode(String json) {
        w4.k_2.e("json", json);
        RustErrorHandler errorHandler = CoreException.ERROR_HANDLER;
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        UniffiLib.Companion.getClass();
        UniffiLib library = UniffiLibHolder.instance();
        ByteBuffer encoded = q0_2.p(e5.a_2.a.newEncoder(), CodingErrorAction.REPORT, json, "run(...)");
        RustBuffer.ByValue byValue = RustBufferHelper.allocate(encoded.limit());
        ByteBuffer byteBuffer = byValue.asByteBuffer();
        w4.k_2.b(byteBuffer);
        byteBuffer.put(encoded);
        RustBuffer.ByValue _rval = library.uniffi_tormevex_mobile_ffi_fn_func_parse_device_pairing_code(byValue, status);
        checkCallStatus(errorHandler, status);
        // The reply is lifted by OptionalPairConverter and cast to DevicePairingCode.
        return (DevicePairingCode) OptionalPairConverter.INSTANCE.lift2(_rval);
    }

    public static final DeviceProfile parseDeviceProfile(String json) {
        w4.k_2.e("json", json);
        RustErrorHandler errorHandler = CoreException.ERROR_HANDLER;
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        UniffiLib.Companion.getClass();
        UniffiLib library = UniffiLibHolder.instance();
        ByteBuffer encoded = q0_2.p(e5.a_2.a.newEncoder(), CodingErrorAction.REPORT, json, "run(...)");
        RustBuffer.ByValue byValue = RustBufferHelper.allocate(encoded.limit());
        ByteBuffer byteBuffer = byValue.asByteBuffer();
        w4.k_2.b(byteBuffer);
        byteBuffer.put(encoded);
        RustBuffer.ByValue _rval = library.uniffi_tormevex_mobile_ffi_fn_func_parse_device_profile(byValue, status);
        checkCallStatus(errorHandler, status);
        // The input is lowered inline as in acceptHostRequest; DeviceProfileConverter lifts the
        // reply.
        return (DeviceProfile) DeviceProfileConverter.INSTANCE.lift2(_rval);
    }

    public static final List parseDeviceStatuses(String json) {
        w4.k_2.e("json", json);
        RustErrorHandler errorHandler = CoreException.ERROR_HANDLER;
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        UniffiLib.Companion.getClass();
        UniffiLib library = UniffiLibHolder.instance();
        ByteBuffer encoded = q0_2.p(e5.a_2.a.newEncoder(), CodingErrorAction.REPORT, json, "run(...)");
        RustBuffer.ByValue byValue = RustBufferHelper.allocate(encoded.limit());
        ByteBuffer byteBuffer = byValue.asByteBuffer();
        w4.k_2.b(byteBuffer);
        byteBuffer.put(encoded);
        RustBuffer.ByValue _rval = library.uniffi_tormevex_mobile_ffi_fn_func_parse_device_statuses(byValue, status);
        checkCallStatus(errorHandler, status);
        // DeviceStatusListConverter lifts the reply; the raw List return type fixes no element
        // type here.
        return (List) DeviceStatusListConverter.INSTANCE.lift2(_rval);
    }

    /**
     * Only the first argument is checked here by name; lowerString rejects a null second one all the
     * same.
     */
    public static final List parseIncomingSessions(String json, String computer) {
        w4.k_2.e("json", json);
        RustErrorHandler errorHandler = CoreException.ERROR_HANDLER;
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        UniffiLib.Companion.getClass();
        UniffiLib library = UniffiLibHolder.instance();
        StringConverter stringConverter = StringConverter.INSTANCE;
        // Both strings are lowered bare, the json first, each into its own buffer;
        // TripleStringListConverter lifts the reply.
        RustBuffer.ByValue _rval = library.uniffi_tormevex_mobile_ffi_fn_func_parse_incoming_sessions(stringConverter.lowerString(json), stringConverter.lowerString(computer), status);
        checkCallStatus(errorHandler, status);
        return (List) TripleStringListConverter.INSTANCE.lift2(_rval);
    }

    /**
     * The registration the backend made: id, number and token, then the key version.
     */
    public static final FourFieldRecord parseRegistration(String input) {
        w4.k_2.e("input", input);
        RustErrorHandler errorHandler = CoreException.ERROR_HANDLER;
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        UniffiLib.Companion.getClass();
        UniffiLib library = UniffiLibHolder.instance();
        StringConverter stringConverter = StringConverter.INSTANCE;
        // The input goes through lowerString, and the reply through FourFieldConverter, cast to
        // FourFieldRecord.
        RustBuffer.ByValue _rval = library.uniffi_tormevex_mobile_ffi_fn_func_parse_registration(stringConverter.lowerString(input), status);
        checkCallStatus(errorHandler, status);
        return (FourFieldRecord) FourFieldConverter.INSTANCE.lift2(_rval);
    }

    public static final SessionInfo parseSession(String json) {
        w4.k_2.e("json", json);
        RustErrorHandler errorHandler = CoreException.ERROR_HANDLER;
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        UniffiLib.Companion.getClass();
        UniffiLib library = UniffiLibHolder.instance();
        ByteBuffer encoded = q0_2.p(e5.a_2.a.newEncoder(), CodingErrorAction.REPORT, json, "run(...)");
        RustBuffer.ByValue byValue = RustBufferHelper.allocate(encoded.limit());
        ByteBuffer byteBuffer = byValue.asByteBuffer();
        w4.k_2.b(byteBuffer);
        byteBuffer.put(encoded);
        RustBuffer.ByValue _rval = library.uniffi_tormevex_mobile_ffi_fn_func_parse_session(byValue, status);
        checkCallStatus(errorHandler, status);
        // The input is lowered inline like acceptHostRequest's id; SessionInfoConverter lifts the
        // reply.
        return (SessionInfo) SessionInfoConverter.INSTANCE.lift2(_rval);
    }

    public static final ApiRequest pollSessionRequest(String id) {
        w4.k_2.e("id", id);
        RustErrorHandler errorHandler = CoreException.ERROR_HANDLER;
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        UniffiLib.Companion.getClass();
        UniffiLib library = UniffiLibHolder.instance();
        ByteBuffer encoded = q0_2.p(e5.a_2.a.newEncoder(), CodingErrorAction.REPORT, id, "run(...)");
        RustBuffer.ByValue byValue = RustBufferHelper.allocate(encoded.limit());
        ByteBuffer byteBuffer = byValue.asByteBuffer();
        w4.k_2.b(byteBuffer);
        byteBuffer.put(encoded);
        // Same inline lowering and ApiRequest lifting as acceptHostRequest, for a different native
        // function.
        RustBuffer.ByValue _rval = library.uniffi_tormevex_mobile_ffi_fn_func_poll_session_request(byValue, status);
        checkCallStatus(errorHandler, status);
        return (ApiRequest) ApiRequestConverter.INSTANCE.lift2(_rval);
    }

    /**
     * The access token, which can be null, is lowered with the optional string converter; the
     * other three are checked first.
     */
    public static final ApiRequest registrationRequest(String displayName, String platform, String relayDeviceId, String accessToken) {
        w4.k_2.e("displayName", displayName);
        w4.k_2.e("platform", platform);
        w4.k_2.e("relayDeviceId", relayDeviceId);
        RustErrorHandler errorHandler = CoreException.ERROR_HANDLER;
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        UniffiLib.Companion.getClass();
        UniffiLib library = UniffiLibHolder.instance();
        StringConverter stringConverter = StringConverter.INSTANCE;
        // The argument buffers are built left to right, in the order the native function takes its
        // parameters, and all are ready before the call.
        RustBuffer.ByValue _rval = library.uniffi_tormevex_mobile_ffi_fn_func_registration_request(stringConverter.lowerString(displayName), stringConverter.lowerString(platform), stringConverter.lowerString(relayDeviceId), OptionalStringConverter.INSTANCE.lower(accessToken), status);
        checkCallStatus(errorHandler, status);
        return (ApiRequest) ApiRequestConverter.INSTANCE.lift2(_rval);
    }

    public static final ApiRequest rejectHostRequest(String id) {
        w4.k_2.e("id", id);
        RustErrorHandler errorHandler = CoreException.ERROR_HANDLER;
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        UniffiLib.Companion.getClass();
        UniffiLib library = UniffiLibHolder.instance();
        ByteBuffer encoded = q0_2.p(e5.a_2.a.newEncoder(), CodingErrorAction.REPORT, id, "run(...)");
        RustBuffer.ByValue byValue = RustBufferHelper.allocate(encoded.limit());
        ByteBuffer byteBuffer = byValue.asByteBuffer();
        w4.k_2.b(byteBuffer);
        byteBuffer.put(encoded);
        // The steps are the same as acceptHostRequest; only the native function called differs.
        RustBuffer.ByValue _rval = library.uniffi_tormevex_mobile_ffi_fn_func_reject_host_request(byValue, status);
        checkCallStatus(errorHandler, status);
        return (ApiRequest) ApiRequestConverter.INSTANCE.lift2(_rval);
    }

    /**
     * The text that tells the user how long the plan lets a session last.
     */
    public static final String sessionPlanLimitWarning(long maxConnectTimeSeconds) {
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        UniffiLib.Companion.getClass();
        // The seconds go across as a plain long, with no buffer; only the result uses one, read
        // bare by liftString.
        RustBuffer.ByValue value = UniffiLibHolder.instance().uniffi_tormevex_mobile_ffi_fn_func_session_plan_limit_warning(maxConnectTimeSeconds, status);
        checkCallStatus(CoreException.ERROR_HANDLER, status);
        return StringConverter.INSTANCE.liftString(value);
    }

    public static final ApiRequest startSessionRequest(String target) {
        w4.k_2.e("target", target);
        RustErrorHandler errorHandler = CoreException.ERROR_HANDLER;
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        UniffiLib.Companion.getClass();
        UniffiLib library = UniffiLibHolder.instance();
        ByteBuffer encoded = q0_2.p(e5.a_2.a.newEncoder(), CodingErrorAction.REPORT, target, "run(...)");
        RustBuffer.ByValue byValue = RustBufferHelper.allocate(encoded.limit());
        ByteBuffer byteBuffer = byValue.asByteBuffer();
        w4.k_2.b(byteBuffer);
        byteBuffer.put(encoded);
        // The target is lowered inline in the bare layout, as in acceptHostRequest.
        RustBuffer.ByValue _rval = library.uniffi_tormevex_mobile_ffi_fn_func_start_session_request(byValue, status);
        checkCallStatus(errorHandler, status);
        return (ApiRequest) ApiRequestConverter.INSTANCE.lift2(_rval);
    }

    public static final ApiRequest wakeDeviceRequest(String computerId) {
        RustErrorHandler errorHandler = CoreException.ERROR_HANDLER;
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        UniffiLib.Companion.getClass();
        UniffiLib library = UniffiLibHolder.instance();
        // As in activateRelaySessionRequest, no w4.k_2.e call comes before the encoding.
        ByteBuffer encoded = q0_2.p(e5.a_2.a.newEncoder(), CodingErrorAction.REPORT, computerId, "run(...)");
        RustBuffer.ByValue byValue = RustBufferHelper.allocate(encoded.limit());
        ByteBuffer byteBuffer = byValue.asByteBuffer();
        w4.k_2.b(byteBuffer);
        byteBuffer.put(encoded);
        RustBuffer.ByValue _rval = library.uniffi_tormevex_mobile_ffi_fn_func_wake_device_request(byValue, status);
        checkCallStatus(errorHandler, status);
        return (ApiRequest) ApiRequestConverter.INSTANCE.lift2(_rval);
    }

    // Throws any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the throwable passes through unchanged and
        // callers need not declare it.
        throw (T) thrown;
    }
}
