/*
 * Binds Java to a native library through JNA: each abstract method is linked by name to an
 * exported C symbol, and its Java parameter and return types fix the native call layout. The
 * entries fall into layers: generic Rust-future calls that drive asynchronous results, RustBuffer
 * management, clone, constructor, free and method calls for five native object kinds, and free
 * functions that exchange RustBuffers. Apart from the future cancel, free and poll entries, every
 * call takes a UniffiRustCallStatus, and the caller must check it before using the returned value.
 * Object pointers flow from a constructor, through method calls, to the matching free entry.
 */
package com.tormevex.core;

import bindings.UniffiLibCompanion;
import com.sun.jna.Library;

/**
 * JNA builds the implementation of this interface at load time and maps each method to the native
 * symbol with the identical name. A renamed method fails with UnsatisfiedLinkError when it is
 * called, while a changed parameter type corrupts the call with no error at all. Java long, int,
 * short and byte become 64, 32, 16 and 8 bit integers, and Pointer becomes a raw address.
 */
public interface UniffiLib extends Library {
    /**
     * Fields in an interface are implicitly public static final, so this reference is fixed when
     * UniffiLib is first initialized. The nested Companion class below shares only the name,
     * because Java keeps field names and type names apart.
     */
    UniffiLibCompanion Companion = UniffiLibCompanion.INSTANCE;

    /**
     * The companion's type, as callers name it; its instance is bindings.UniffiLibCompanion.
     */
    class Companion {
    }

/**
 * The cancel entries take only the future handle, with one entry per result type from f32 to void.
 * Like free and poll, they take no UniffiRustCallStatus, so nothing comes back for the caller to
 * check.
 */
void ffi_tormevex_mobile_ffi_rust_future_cancel_f32(long handle);

void ffi_tormevex_mobile_ffi_rust_future_cancel_f64(long handle);

void ffi_tormevex_mobile_ffi_rust_future_cancel_i16(long handle);

void ffi_tormevex_mobile_ffi_rust_future_cancel_i32(long handle);

void ffi_tormevex_mobile_ffi_rust_future_cancel_i64(long handle);

void ffi_tormevex_mobile_ffi_rust_future_cancel_i8(long handle);

void ffi_tormevex_mobile_ffi_rust_future_cancel_pointer(long handle);

void ffi_tormevex_mobile_ffi_rust_future_cancel_rust_buffer(long handle);

void ffi_tormevex_mobile_ffi_rust_future_cancel_u16(long handle);

void ffi_tormevex_mobile_ffi_rust_future_cancel_u32(long handle);

void ffi_tormevex_mobile_ffi_rust_future_cancel_u64(long handle);

void ffi_tormevex_mobile_ffi_rust_future_cancel_u8(long handle);

void ffi_tormevex_mobile_ffi_rust_future_cancel_void(long handle);

/**
 * complete reads a finished future's result in the Java type that matches its suffix. Call it only
 * after poll has signalled readiness through the continuation callback, and check out_status
 * before using the returned value.
 */
float ffi_tormevex_mobile_ffi_rust_future_complete_f32(long handle, com.tormevex.core.UniffiRustCallStatus out_status);

double ffi_tormevex_mobile_ffi_rust_future_complete_f64(long handle, com.tormevex.core.UniffiRustCallStatus out_status);

short ffi_tormevex_mobile_ffi_rust_future_complete_i16(long handle, com.tormevex.core.UniffiRustCallStatus out_status);

int ffi_tormevex_mobile_ffi_rust_future_complete_i32(long handle, com.tormevex.core.UniffiRustCallStatus out_status);

long ffi_tormevex_mobile_ffi_rust_future_complete_i64(long handle, com.tormevex.core.UniffiRustCallStatus out_status);

byte ffi_tormevex_mobile_ffi_rust_future_complete_i8(long handle, com.tormevex.core.UniffiRustCallStatus out_status);

com.sun.jna.Pointer ffi_tormevex_mobile_ffi_rust_future_complete_pointer(long handle, com.tormevex.core.UniffiRustCallStatus out_status);

/**
 * A RustBuffer result comes back by value, and its bytes stay readable until the buffer is passed
 * to ffi_tormevex_mobile_ffi_rustbuffer_free, so read them before freeing it.
 */
RustBuffer.ByValue ffi_tormevex_mobile_ffi_rust_future_complete_rust_buffer(long handle, com.tormevex.core.UniffiRustCallStatus out_status);

/**
 * Unsigned results arrive in the signed Java type of the same width, with the bits unchanged. A
 * u16 value of 40000 comes back as short -25536, and value & 0xFFFF recovers 40000.
 */
short ffi_tormevex_mobile_ffi_rust_future_complete_u16(long handle, com.tormevex.core.UniffiRustCallStatus out_status);

int ffi_tormevex_mobile_ffi_rust_future_complete_u32(long handle, com.tormevex.core.UniffiRustCallStatus out_status);

/**
 * u64 uses Java long, so values at or above 2^63 read as negative. Use Long.toUnsignedString or
 * Long.compareUnsigned for display and ordering.
 */
long ffi_tormevex_mobile_ffi_rust_future_complete_u64(long handle, com.tormevex.core.UniffiRustCallStatus out_status);

/**
 * A u8 value of 255 arrives as byte -1, so mask it with 0xFF before widening it to int.
 */
byte ffi_tormevex_mobile_ffi_rust_future_complete_u8(long handle, com.tormevex.core.UniffiRustCallStatus out_status);

/**
 * The void variant returns no value, but out_status still carries any error or panic from the
 * finished future.
 */
void ffi_tormevex_mobile_ffi_rust_future_complete_void(long handle, com.tormevex.core.UniffiRustCallStatus out_status);

/**
 * free releases a future handle and comes last, after complete or cancel. The handle must not be
 * passed to any entry after it.
 */
void ffi_tormevex_mobile_ffi_rust_future_free_f32(long handle);

void ffi_tormevex_mobile_ffi_rust_future_free_f64(long handle);

void ffi_tormevex_mobile_ffi_rust_future_free_i16(long handle);

void ffi_tormevex_mobile_ffi_rust_future_free_i32(long handle);

void ffi_tormevex_mobile_ffi_rust_future_free_i64(long handle);

void ffi_tormevex_mobile_ffi_rust_future_free_i8(long handle);

void ffi_tormevex_mobile_ffi_rust_future_free_pointer(long handle);

void ffi_tormevex_mobile_ffi_rust_future_free_rust_buffer(long handle);

void ffi_tormevex_mobile_ffi_rust_future_free_u16(long handle);

void ffi_tormevex_mobile_ffi_rust_future_free_u32(long handle);

void ffi_tormevex_mobile_ffi_rust_future_free_u64(long handle);

void ffi_tormevex_mobile_ffi_rust_future_free_u8(long handle);

void ffi_tormevex_mobile_ffi_rust_future_free_void(long handle);

/**
 * poll asks the future to make progress and later invokes callback with callback_data as its data
 * argument. JNA keeps a callback usable only while Java holds a strong reference to it, so the
 * callback object must stay reachable until it has fired.
 */
void ffi_tormevex_mobile_ffi_rust_future_poll_f32(long handle, com.tormevex.core.UniffiRustFutureContinuationCallback callback, long callback_data);

void ffi_tormevex_mobile_ffi_rust_future_poll_f64(long handle, com.tormevex.core.UniffiRustFutureContinuationCallback callback, long callback_data);

void ffi_tormevex_mobile_ffi_rust_future_poll_i16(long handle, com.tormevex.core.UniffiRustFutureContinuationCallback callback, long callback_data);

void ffi_tormevex_mobile_ffi_rust_future_poll_i32(long handle, com.tormevex.core.UniffiRustFutureContinuationCallback callback, long callback_data);

void ffi_tormevex_mobile_ffi_rust_future_poll_i64(long handle, com.tormevex.core.UniffiRustFutureContinuationCallback callback, long callback_data);

void ffi_tormevex_mobile_ffi_rust_future_poll_i8(long handle, com.tormevex.core.UniffiRustFutureContinuationCallback callback, long callback_data);

void ffi_tormevex_mobile_ffi_rust_future_poll_pointer(long handle, com.tormevex.core.UniffiRustFutureContinuationCallback callback, long callback_data);

void ffi_tormevex_mobile_ffi_rust_future_poll_rust_buffer(long handle, com.tormevex.core.UniffiRustFutureContinuationCallback callback, long callback_data);

void ffi_tormevex_mobile_ffi_rust_future_poll_u16(long handle, com.tormevex.core.UniffiRustFutureContinuationCallback callback, long callback_data);

void ffi_tormevex_mobile_ffi_rust_future_poll_u32(long handle, com.tormevex.core.UniffiRustFutureContinuationCallback callback, long callback_data);

void ffi_tormevex_mobile_ffi_rust_future_poll_u64(long handle, com.tormevex.core.UniffiRustFutureContinuationCallback callback, long callback_data);

void ffi_tormevex_mobile_ffi_rust_future_poll_u8(long handle, com.tormevex.core.UniffiRustFutureContinuationCallback callback, long callback_data);

void ffi_tormevex_mobile_ffi_rust_future_poll_void(long handle, com.tormevex.core.UniffiRustFutureContinuationCallback callback, long callback_data);

/**
 * alloc returns a new native buffer for size bytes, which, like other RustBuffer results, stays
 * with the caller until it is freed.
 */
RustBuffer.ByValue ffi_tormevex_mobile_ffi_rustbuffer_alloc(long size, com.tormevex.core.UniffiRustCallStatus out_status);

/**
 * Only buffers produced by the native side belong here, and the buffer's data must not be read
 * after this call.
 */
void ffi_tormevex_mobile_ffi_rustbuffer_free(RustBuffer.ByValue buf, com.tormevex.core.UniffiRustCallStatus out_status);

/**
 * from_bytes copies the bytes described by a ForeignBytes struct into a new RustBuffer. This is
 * how Java-owned memory reaches calls that take a RustBuffer.
 */
RustBuffer.ByValue ffi_tormevex_mobile_ffi_rustbuffer_from_bytes(ForeignBytes.ByValue bytes, com.tormevex.core.UniffiRustCallStatus out_status);

/**
 * reserve returns a buffer with room for additional more bytes, which may sit at a different
 * address. Use the returned buffer afterwards, not buf.
 */
RustBuffer.ByValue ffi_tormevex_mobile_ffi_rustbuffer_reserve(RustBuffer.ByValue buf, long additional, com.tormevex.core.UniffiRustCallStatus out_status);

/**
 * The clone entries take an existing object pointer and return a pointer for a further reference
 * to the same native object, and each such reference needs its own free call.
 */
com.sun.jna.Pointer uniffi_tormevex_mobile_ffi_fn_clone_mobilehost(com.sun.jna.Pointer ptr, com.tormevex.core.UniffiRustCallStatus out_status);

com.sun.jna.Pointer uniffi_tormevex_mobile_ffi_fn_clone_mobilescreenencoder(com.sun.jna.Pointer ptr, com.tormevex.core.UniffiRustCallStatus out_status);

com.sun.jna.Pointer uniffi_tormevex_mobile_ffi_fn_clone_mobilesessioncrypto(com.sun.jna.Pointer ptr, com.tormevex.core.UniffiRustCallStatus out_status);

com.sun.jna.Pointer uniffi_tormevex_mobile_ffi_fn_clone_mobilevideodecoder(com.sun.jna.Pointer ptr, com.tormevex.core.UniffiRustCallStatus out_status);

com.sun.jna.Pointer uniffi_tormevex_mobile_ffi_fn_clone_mobileviewer(com.sun.jna.Pointer ptr, com.tormevex.core.UniffiRustCallStatus out_status);

/**
 * The constructor returns an owned object pointer. host_key is passed as an int, and the
 * acceptance, session_id and host_id buffers are handed to the native side for the call.
 */
com.sun.jna.Pointer uniffi_tormevex_mobile_ffi_fn_constructor_mobilehost_new(RustBuffer.ByValue acceptance, RustBuffer.ByValue session_id, RustBuffer.ByValue host_id, int host_key, com.tormevex.core.UniffiRustCallStatus out_status);

/**
 * The constructors return an object pointer that the matching free entry releases. The encoder and
 * decoder constructors take no argument besides out_status.
 */
com.sun.jna.Pointer uniffi_tormevex_mobile_ffi_fn_constructor_mobilescreenencoder_new(com.tormevex.core.UniffiRustCallStatus out_status);

/**
 * is_host crosses as a byte flag, and the session id and private key cross as RustBuffers, so Java
 * byte arrays must first be lowered into buffers.
 */
com.sun.jna.Pointer uniffi_tormevex_mobile_ffi_fn_constructor_mobilesessioncrypto_new(RustBuffer.ByValue session_id, RustBuffer.ByValue local_private_key, byte is_host, com.tormevex.core.UniffiRustCallStatus out_status);

com.sun.jna.Pointer uniffi_tormevex_mobile_ffi_fn_constructor_mobilevideodecoder_new(com.tormevex.core.UniffiRustCallStatus out_status);

com.sun.jna.Pointer uniffi_tormevex_mobile_ffi_fn_constructor_mobileviewer_new(RustBuffer.ByValue session_json, RustBuffer.ByValue device_id, RustBuffer.ByValue kind, int quality, com.tormevex.core.UniffiRustCallStatus out_status);

/**
 * Each free entry ends one object reference, and that pointer must not reach any method entry
 * after the call returns.
 */
void uniffi_tormevex_mobile_ffi_fn_free_mobilehost(com.sun.jna.Pointer ptr, com.tormevex.core.UniffiRustCallStatus out_status);

void uniffi_tormevex_mobile_ffi_fn_free_mobilescreenencoder(com.sun.jna.Pointer ptr, com.tormevex.core.UniffiRustCallStatus out_status);

void uniffi_tormevex_mobile_ffi_fn_free_mobilesessioncrypto(com.sun.jna.Pointer ptr, com.tormevex.core.UniffiRustCallStatus out_status);

void uniffi_tormevex_mobile_ffi_fn_free_mobilevideodecoder(com.sun.jna.Pointer ptr, com.tormevex.core.UniffiRustCallStatus out_status);

void uniffi_tormevex_mobile_ffi_fn_free_mobileviewer(com.sun.jna.Pointer ptr, com.tormevex.core.UniffiRustCallStatus out_status);

/**
 * The func entries are free functions with no object pointer. Each takes its inputs as RustBuffers
 * or plain numbers and returns a RustBuffer that the caller decodes and then frees.
 */
RustBuffer.ByValue uniffi_tormevex_mobile_ffi_fn_func_accept_host_request(RustBuffer.ByValue id, com.tormevex.core.UniffiRustCallStatus out_status);

RustBuffer.ByValue uniffi_tormevex_mobile_ffi_fn_func_activate_relay_session_request(RustBuffer.ByValue session_id, com.tormevex.core.UniffiRustCallStatus out_status);

/**
 * status is 16 bits wide, so a larger int must be narrowed with a cast before the call;
 * (short)40000 carries the same bits as the unsigned value 40000.
 */
RustBuffer.ByValue uniffi_tormevex_mobile_ffi_fn_func_api_error_message(short status, RustBuffer.ByValue backend_message, com.tormevex.core.UniffiRustCallStatus out_status);

RustBuffer.ByValue uniffi_tormevex_mobile_ffi_fn_func_authorize_password_requests(RustBuffer.ByValue session, RustBuffer.ByValue ticket, com.tormevex.core.UniffiRustCallStatus out_status);

RustBuffer.ByValue uniffi_tormevex_mobile_ffi_fn_func_authorize_session_request(RustBuffer.ByValue session_id, RustBuffer.ByValue command, com.tormevex.core.UniffiRustCallStatus out_status);

RustBuffer.ByValue uniffi_tormevex_mobile_ffi_fn_func_core_version(com.tormevex.core.UniffiRustCallStatus out_status);

/**
 * regenerate is a byte-encoded boolean.
 */
RustBuffer.ByValue uniffi_tormevex_mobile_ffi_fn_func_device_pairing_code_request(byte regenerate, com.tormevex.core.UniffiRustCallStatus out_status);

RustBuffer.ByValue uniffi_tormevex_mobile_ffi_fn_func_device_profile_request(com.tormevex.core.UniffiRustCallStatus out_status);

RustBuffer.ByValue uniffi_tormevex_mobile_ffi_fn_func_device_public_key(RustBuffer.ByValue private_key, com.tormevex.core.UniffiRustCallStatus out_status);

RustBuffer.ByValue uniffi_tormevex_mobile_ffi_fn_func_device_statuses_request(RustBuffer.ByValue ids, com.tormevex.core.UniffiRustCallStatus out_status);

RustBuffer.ByValue uniffi_tormevex_mobile_ffi_fn_func_end_host_request(RustBuffer.ByValue host_session_id, com.tormevex.core.UniffiRustCallStatus out_status);

RustBuffer.ByValue uniffi_tormevex_mobile_ffi_fn_func_end_session_request(RustBuffer.ByValue session_id, com.tormevex.core.UniffiRustCallStatus out_status);

RustBuffer.ByValue uniffi_tormevex_mobile_ffi_fn_func_generate_device_identity(com.tormevex.core.UniffiRustCallStatus out_status);

RustBuffer.ByValue uniffi_tormevex_mobile_ffi_fn_func_heartbeat_request(RustBuffer.ByValue public_key, RustBuffer.ByValue version, RustBuffer.ByValue platform, com.tormevex.core.UniffiRustCallStatus out_status);

RustBuffer.ByValue uniffi_tormevex_mobile_ffi_fn_func_incoming_sessions_request(com.tormevex.core.UniffiRustCallStatus out_status);

/**
 * seed is a single byte, so only 256 distinct values can reach the native side, and an int seed
 * must be narrowed first.
 */
RustBuffer.ByValue uniffi_tormevex_mobile_ffi_fn_func_mobile_host_thumbnail(byte seed, com.tormevex.core.UniffiRustCallStatus out_status);

RustBuffer.ByValue uniffi_tormevex_mobile_ffi_fn_func_normalize_computer_id(RustBuffer.ByValue raw_id, com.tormevex.core.UniffiRustCallStatus out_status);

RustBuffer.ByValue uniffi_tormevex_mobile_ffi_fn_func_parse_device_pairing_code(RustBuffer.ByValue input, com.tormevex.core.UniffiRustCallStatus out_status);

RustBuffer.ByValue uniffi_tormevex_mobile_ffi_fn_func_parse_device_profile(RustBuffer.ByValue input, com.tormevex.core.UniffiRustCallStatus out_status);

RustBuffer.ByValue uniffi_tormevex_mobile_ffi_fn_func_parse_device_statuses(RustBuffer.ByValue input, com.tormevex.core.UniffiRustCallStatus out_status);

RustBuffer.ByValue uniffi_tormevex_mobile_ffi_fn_func_parse_incoming_sessions(RustBuffer.ByValue input, RustBuffer.ByValue computer_id, com.tormevex.core.UniffiRustCallStatus out_status);

RustBuffer.ByValue uniffi_tormevex_mobile_ffi_fn_func_parse_registration(RustBuffer.ByValue input, com.tormevex.core.UniffiRustCallStatus out_status);

RustBuffer.ByValue uniffi_tormevex_mobile_ffi_fn_func_parse_session(RustBuffer.ByValue input, com.tormevex.core.UniffiRustCallStatus out_status);

RustBuffer.ByValue uniffi_tormevex_mobile_ffi_fn_func_poll_session_request(RustBuffer.ByValue session_id, com.tormevex.core.UniffiRustCallStatus out_status);

RustBuffer.ByValue uniffi_tormevex_mobile_ffi_fn_func_registration_request(RustBuffer.ByValue display_name, RustBuffer.ByValue platform, RustBuffer.ByValue relay_device_id, RustBuffer.ByValue access_token, com.tormevex.core.UniffiRustCallStatus out_status);

RustBuffer.ByValue uniffi_tormevex_mobile_ffi_fn_func_reject_host_request(RustBuffer.ByValue host_session_id, com.tormevex.core.UniffiRustCallStatus out_status);

/**
 * max_connect_time_seconds crosses as a 64-bit long, so any Java long value passes without
 * narrowing.
 */
RustBuffer.ByValue uniffi_tormevex_mobile_ffi_fn_func_session_plan_limit_warning(long max_connect_time_seconds, com.tormevex.core.UniffiRustCallStatus out_status);

RustBuffer.ByValue uniffi_tormevex_mobile_ffi_fn_func_start_session_request(RustBuffer.ByValue target, com.tormevex.core.UniffiRustCallStatus out_status);

RustBuffer.ByValue uniffi_tormevex_mobile_ffi_fn_func_wake_device_request(RustBuffer.ByValue computer_id, com.tormevex.core.UniffiRustCallStatus out_status);

/**
 * Method entries take the object pointer first, so the object must have been constructed and not
 * yet freed when any of them is called.
 */
RustBuffer.ByValue uniffi_tormevex_mobile_ffi_fn_method_mobilehost_auth_message(com.sun.jna.Pointer ptr, com.tormevex.core.UniffiRustCallStatus out_status);

/**
 * channel is a signed Java byte that carries 8 bits. A channel number of 200 is passed as
 * (byte)200, which reads as -56 in Java but has the same bit pattern natively.
 */
RustBuffer.ByValue uniffi_tormevex_mobile_ffi_fn_method_mobilehost_encrypt_packet(com.sun.jna.Pointer ptr, byte channel, RustBuffer.ByValue plaintext, com.tormevex.core.UniffiRustCallStatus out_status);

RustBuffer.ByValue uniffi_tormevex_mobile_ffi_fn_method_mobilehost_endpoint(com.sun.jna.Pointer ptr, com.tormevex.core.UniffiRustCallStatus out_status);

RustBuffer.ByValue uniffi_tormevex_mobile_ffi_fn_method_mobilehost_keys_message(com.sun.jna.Pointer ptr, com.tormevex.core.UniffiRustCallStatus out_status);

RustBuffer.ByValue uniffi_tormevex_mobile_ffi_fn_method_mobilehost_ping_message(com.sun.jna.Pointer ptr, com.tormevex.core.UniffiRustCallStatus out_status);

RustBuffer.ByValue uniffi_tormevex_mobile_ffi_fn_method_mobilehost_receive_packet(com.sun.jna.Pointer ptr, RustBuffer.ByValue message, com.tormevex.core.UniffiRustCallStatus out_status);

RustBuffer.ByValue uniffi_tormevex_mobile_ffi_fn_method_mobilehost_receive_signal(com.sun.jna.Pointer ptr, RustBuffer.ByValue message, com.tormevex.core.UniffiRustCallStatus out_status);

RustBuffer.ByValue uniffi_tormevex_mobile_ffi_fn_method_mobilehost_relay_hello(com.sun.jna.Pointer ptr, com.tormevex.core.UniffiRustCallStatus out_status);

RustBuffer.ByValue uniffi_tormevex_mobile_ffi_fn_method_mobilehost_request_message(com.sun.jna.Pointer ptr, com.tormevex.core.UniffiRustCallStatus out_status);

/**
 * width and height are 32-bit ints passed alongside the rgba buffer. No separate length is passed,
 * because the RustBuffer carries its own length.
 */
RustBuffer.ByValue uniffi_tormevex_mobile_ffi_fn_method_mobilescreenencoder_encode(com.sun.jna.Pointer ptr, int width, int height, RustBuffer.ByValue rgba, com.tormevex.core.UniffiRustCallStatus out_status);

RustBuffer.ByValue uniffi_tormevex_mobile_ffi_fn_method_mobilesessioncrypto_decrypt(com.sun.jna.Pointer ptr, RustBuffer.ByValue envelope, com.tormevex.core.UniffiRustCallStatus out_status);

RustBuffer.ByValue uniffi_tormevex_mobile_ffi_fn_method_mobilesessioncrypto_encrypt(com.sun.jna.Pointer ptr, RustBuffer.ByValue plaintext, com.tormevex.core.UniffiRustCallStatus out_status);

/**
 * This entry returns no value, so its only effects are the change to the crypto object's state and
 * any error reported through out_status.
 */
void uniffi_tormevex_mobile_ffi_fn_method_mobilesessioncrypto_install_authenticated_peer_key(com.sun.jna.Pointer ptr, RustBuffer.ByValue peer_public_key, com.tormevex.core.UniffiRustCallStatus out_status);

RustBuffer.ByValue uniffi_tormevex_mobile_ffi_fn_method_mobilesessioncrypto_local_public_key(com.sun.jna.Pointer ptr, com.tormevex.core.UniffiRustCallStatus out_status);

RustBuffer.ByValue uniffi_tormevex_mobile_ffi_fn_method_mobilesessioncrypto_verification_code(com.sun.jna.Pointer ptr, com.tormevex.core.UniffiRustCallStatus out_status);

RustBuffer.ByValue uniffi_tormevex_mobile_ffi_fn_method_mobilevideodecoder_decode(com.sun.jna.Pointer ptr, RustBuffer.ByValue frame_data, com.tormevex.core.UniffiRustCallStatus out_status);

/**
 * reset returns void, so a failed reset shows up only in out_status.
 */
void uniffi_tormevex_mobile_ffi_fn_method_mobilevideodecoder_reset(com.sun.jna.Pointer ptr, RustBuffer.ByValue codec, com.tormevex.core.UniffiRustCallStatus out_status);

RustBuffer.ByValue uniffi_tormevex_mobile_ffi_fn_method_mobileviewer_auth_message(com.sun.jna.Pointer ptr, com.tormevex.core.UniffiRustCallStatus out_status);

/**
 * can_control returns its boolean as a byte. Convert it with a != 0 test, which also accepts any
 * nonzero value.
 */
byte uniffi_tormevex_mobile_ffi_fn_method_mobileviewer_can_control(com.sun.jna.Pointer ptr, com.tormevex.core.UniffiRustCallStatus out_status);

RustBuffer.ByValue uniffi_tormevex_mobile_ffi_fn_method_mobileviewer_encrypt_input(com.sun.jna.Pointer ptr, RustBuffer.ByValue command, com.tormevex.core.UniffiRustCallStatus out_status);

/**
 * channel uses the same single-byte encoding as the host's encrypt_packet.
 */
RustBuffer.ByValue uniffi_tormevex_mobile_ffi_fn_method_mobileviewer_encrypt_packet(com.sun.jna.Pointer ptr, byte channel, RustBuffer.ByValue plaintext, com.tormevex.core.UniffiRustCallStatus out_status);

RustBuffer.ByValue uniffi_tormevex_mobile_ffi_fn_method_mobileviewer_endpoint(com.sun.jna.Pointer ptr, com.tormevex.core.UniffiRustCallStatus out_status);

RustBuffer.ByValue uniffi_tormevex_mobile_ffi_fn_method_mobileviewer_first_video_report(com.sun.jna.Pointer ptr, com.tormevex.core.UniffiRustCallStatus out_status);

RustBuffer.ByValue uniffi_tormevex_mobile_ffi_fn_method_mobileviewer_keys_message(com.sun.jna.Pointer ptr, com.tormevex.core.UniffiRustCallStatus out_status);

RustBuffer.ByValue uniffi_tormevex_mobile_ffi_fn_method_mobileviewer_ping_message(com.sun.jna.Pointer ptr, com.tormevex.core.UniffiRustCallStatus out_status);

RustBuffer.ByValue uniffi_tormevex_mobile_ffi_fn_method_mobileviewer_receive_packet(com.sun.jna.Pointer ptr, RustBuffer.ByValue message, com.tormevex.core.UniffiRustCallStatus out_status);

RustBuffer.ByValue uniffi_tormevex_mobile_ffi_fn_method_mobileviewer_receive_signal(com.sun.jna.Pointer ptr, RustBuffer.ByValue message, com.tormevex.core.UniffiRustCallStatus out_status);

void uniffi_tormevex_mobile_ffi_fn_method_mobileviewer_refresh_session(com.sun.jna.Pointer ptr, RustBuffer.ByValue session_id, com.tormevex.core.UniffiRustCallStatus out_status);

RustBuffer.ByValue uniffi_tormevex_mobile_ffi_fn_method_mobileviewer_relay_hello(com.sun.jna.Pointer ptr, com.tormevex.core.UniffiRustCallStatus out_status);

RustBuffer.ByValue uniffi_tormevex_mobile_ffi_fn_method_mobileviewer_request_message(com.sun.jna.Pointer ptr, com.tormevex.core.UniffiRustCallStatus out_status);

/**
 * allowed crosses as a byte flag, matching the byte that can_control returns for the same viewer
 * object.
 */
void uniffi_tormevex_mobile_ffi_fn_method_mobileviewer_set_control_allowed(com.sun.jna.Pointer ptr, byte allowed, com.tormevex.core.UniffiRustCallStatus out_status);
}
