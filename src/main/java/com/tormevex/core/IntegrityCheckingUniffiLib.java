/*
 * Declares the native symbols used to check that the loaded native library matches these bindings.
 * There is one contract-version function returning an int, and one checksum function returning a
 * short for each exported constructor, free function and method. JNA maps each Java method to the
 * native symbol with exactly the same name, so every name and return type here must match the
 * library. In UniFFI each checksum is derived from one exported item's signature. Comparing them
 * with the values the bindings expect therefore detects a library built from a different interface
 * before any real call is made.
 */
package com.tormevex.core;

import com.sun.jna.Library;

/** Contract version and checksum functions of the native UniFFI library. */
public interface IntegrityCheckingUniffiLib extends Library {
    /** @return The UniFFI contract version implemented by the native library. */
    int ffi_tormevex_mobile_ffi_uniffi_contract_version();
    /**
     * Constructor checksums, one per object type: host, screen encoder, session crypto, video
     * decoder and viewer. Entries are grouped as constructors, then free functions, then methods,
     * and sorted alphabetically within each group.
     */
    short uniffi_tormevex_mobile_ffi_checksum_constructor_mobilehost_new();
    short uniffi_tormevex_mobile_ffi_checksum_constructor_mobilescreenencoder_new();
    short uniffi_tormevex_mobile_ffi_checksum_constructor_mobilesessioncrypto_new();
    short uniffi_tormevex_mobile_ffi_checksum_constructor_mobilevideodecoder_new();
    short uniffi_tormevex_mobile_ffi_checksum_constructor_mobileviewer_new();
    /**
     * Free-function checksums. The native value is an unsigned 16-bit number read into a signed
     * short, so any value above 32767 appears negative in Java. Comparisons must therefore be made
     * as shorts, not as unsigned ints.
     */
    short uniffi_tormevex_mobile_ffi_checksum_func_accept_host_request();
    short uniffi_tormevex_mobile_ffi_checksum_func_activate_relay_session_request();
    short uniffi_tormevex_mobile_ffi_checksum_func_api_error_message();
    short uniffi_tormevex_mobile_ffi_checksum_func_authorize_password_requests();
    short uniffi_tormevex_mobile_ffi_checksum_func_authorize_session_request();
    short uniffi_tormevex_mobile_ffi_checksum_func_core_version();
    short uniffi_tormevex_mobile_ffi_checksum_func_device_pairing_code_request();
    short uniffi_tormevex_mobile_ffi_checksum_func_device_profile_request();
    short uniffi_tormevex_mobile_ffi_checksum_func_device_public_key();
    short uniffi_tormevex_mobile_ffi_checksum_func_device_statuses_request();
    short uniffi_tormevex_mobile_ffi_checksum_func_end_host_request();
    short uniffi_tormevex_mobile_ffi_checksum_func_end_session_request();
    short uniffi_tormevex_mobile_ffi_checksum_func_generate_device_identity();
    short uniffi_tormevex_mobile_ffi_checksum_func_heartbeat_request();
    short uniffi_tormevex_mobile_ffi_checksum_func_incoming_sessions_request();
    short uniffi_tormevex_mobile_ffi_checksum_func_mobile_host_thumbnail();
    short uniffi_tormevex_mobile_ffi_checksum_func_normalize_computer_id();
    short uniffi_tormevex_mobile_ffi_checksum_func_parse_device_pairing_code();
    short uniffi_tormevex_mobile_ffi_checksum_func_parse_device_profile();
    short uniffi_tormevex_mobile_ffi_checksum_func_parse_device_statuses();
    short uniffi_tormevex_mobile_ffi_checksum_func_parse_incoming_sessions();
    short uniffi_tormevex_mobile_ffi_checksum_func_parse_registration();
    short uniffi_tormevex_mobile_ffi_checksum_func_parse_session();
    short uniffi_tormevex_mobile_ffi_checksum_func_poll_session_request();
    short uniffi_tormevex_mobile_ffi_checksum_func_registration_request();
    short uniffi_tormevex_mobile_ffi_checksum_func_reject_host_request();
    short uniffi_tormevex_mobile_ffi_checksum_func_session_plan_limit_warning();
    short uniffi_tormevex_mobile_ffi_checksum_func_start_session_request();
    short uniffi_tormevex_mobile_ffi_checksum_func_wake_device_request();
    /**
     * Method checksums are named after the object type and then the method. A symbol the library
     * does not export fails only when JNA first resolves it, which happens on the first call
     * rather than at load time.
     */
    short uniffi_tormevex_mobile_ffi_checksum_method_mobilehost_auth_message();
    short uniffi_tormevex_mobile_ffi_checksum_method_mobilehost_encrypt_packet();
    short uniffi_tormevex_mobile_ffi_checksum_method_mobilehost_endpoint();
    short uniffi_tormevex_mobile_ffi_checksum_method_mobilehost_keys_message();
    short uniffi_tormevex_mobile_ffi_checksum_method_mobilehost_ping_message();
    short uniffi_tormevex_mobile_ffi_checksum_method_mobilehost_receive_packet();
    short uniffi_tormevex_mobile_ffi_checksum_method_mobilehost_receive_signal();
    short uniffi_tormevex_mobile_ffi_checksum_method_mobilehost_relay_hello();
    short uniffi_tormevex_mobile_ffi_checksum_method_mobilehost_request_message();
    short uniffi_tormevex_mobile_ffi_checksum_method_mobilescreenencoder_encode();
    short uniffi_tormevex_mobile_ffi_checksum_method_mobilesessioncrypto_decrypt();
    short uniffi_tormevex_mobile_ffi_checksum_method_mobilesessioncrypto_encrypt();
    short uniffi_tormevex_mobile_ffi_checksum_method_mobilesessioncrypto_install_authenticated_peer_key();
    short uniffi_tormevex_mobile_ffi_checksum_method_mobilesessioncrypto_local_public_key();
    short uniffi_tormevex_mobile_ffi_checksum_method_mobilesessioncrypto_verification_code();
    short uniffi_tormevex_mobile_ffi_checksum_method_mobilevideodecoder_decode();
    short uniffi_tormevex_mobile_ffi_checksum_method_mobilevideodecoder_reset();
    short uniffi_tormevex_mobile_ffi_checksum_method_mobileviewer_auth_message();
    short uniffi_tormevex_mobile_ffi_checksum_method_mobileviewer_can_control();
    short uniffi_tormevex_mobile_ffi_checksum_method_mobileviewer_encrypt_input();
    short uniffi_tormevex_mobile_ffi_checksum_method_mobileviewer_encrypt_packet();
    short uniffi_tormevex_mobile_ffi_checksum_method_mobileviewer_endpoint();
    short uniffi_tormevex_mobile_ffi_checksum_method_mobileviewer_first_video_report();
    short uniffi_tormevex_mobile_ffi_checksum_method_mobileviewer_keys_message();
    short uniffi_tormevex_mobile_ffi_checksum_method_mobileviewer_ping_message();
    short uniffi_tormevex_mobile_ffi_checksum_method_mobileviewer_receive_packet();
    short uniffi_tormevex_mobile_ffi_checksum_method_mobileviewer_receive_signal();
    short uniffi_tormevex_mobile_ffi_checksum_method_mobileviewer_refresh_session();
    short uniffi_tormevex_mobile_ffi_checksum_method_mobileviewer_relay_hello();
    short uniffi_tormevex_mobile_ffi_checksum_method_mobileviewer_request_message();
    short uniffi_tormevex_mobile_ffi_checksum_method_mobileviewer_set_control_allowed();
}
