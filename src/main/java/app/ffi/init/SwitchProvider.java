/*
 * Supplies values by kind: the int given at construction picks which of the 29 numbered branches
 * get() runs, and any other value picks the default branch. Most branches return a fixed value,
 * build a new object, or read a static field and then return null or a constant. Branch 15 loads
 * the native library through JNA and checks its contract version and every listed function
 * checksum against expected numbers. Only when all of them match does it load and return the full
 * binding. The class keeps no state besides kind, and get() caches nothing, so every call runs its
 * branch again.
 */
package app.ffi.init;

import android.os.Build;

import com.tormevex.core.IntegrityCheckingUniffiLib;
import com.tormevex.core.MobileFfiKt;
import com.tormevex.core.UniffiLib;
import com.sun.jna.Library;
import com.sun.jna.Native;

import f0.HostDefaults;

import f5.IntentHolder;

import h4.LegacyLoader;
import h4.SdkBridgeLoader;

import j0.BooleanDefaults;
import j0.EmptyHolder;

import java.util.UUID;

import l0.FloatDefaults;
import l0.FlagsHolder;
import l0.EmptyOptionalHolder;
import l0.LocalState;
import l0.LogSink;
import l0.ModuleHolder;
import l0.ScratchState;
import l0.SettingsDefaults;

import m5.ConstantsHolder;
import m5.TypeTag;

import o0.ComposeUtils;
import o0.Flag;
import o0.ValueBox;

import v4.ClickAction;

import w2.BufferFactory;

import w4.Assertions;

import x1.ModuleRef;

import z4.RandomSource;
import z4.SecureRandomHolder;

/**
 * Instances differ only in kind. Two objects with the same kind behave the same, except in
 * branches that create new objects or draw random numbers, where each call gives a different
 * result.
 */
public final class SwitchProvider implements ClickAction {

    /**
     * Selects the branch in get(). The constructor accepts any int without checking it, and values
     * outside 0 to 28 reach the default branch.
     */
    public final int kind;

    public SwitchProvider(int kind) {
        this.kind = kind;
    }

    /**
     * Declared to return Object so that each branch can hand back a different type. Callers must
     * know which kind they built in order to cast the result. Besides the switch, the only
     * conditional logic is the chain of checks in branch 15 and the SDK test in branch 16.
     */
    @Override
    public final Object get() {
        // Some branches only read a holder's static field so that its class gets initialized.
        switch (this.kind) {
            case 0:
                // Builds a new random UUID string on every call. Its standard text form is 36
                // characters, in 8-4-4-4-12 hyphenated groups.
                return UUID.randomUUID().toString();
            case 1: {
                // The local is never used. This branch returns null whatever SessionDefaults.value
                // holds, so callers get no value from it.
                ValueBox ignored = SessionDefaults.value;
                return null;
            }
            case 2: {
                // Works like branch 1, but for RelayDefaults: the field read is discarded and the
                // result is always null.
                ValueBox ignored = RelayDefaults.value;
                return null;
            }
            case 3: {
                // Reading the field here only initializes the holder. The next line reads the same
                // static instance again to get the random source it supplies.
                RandomSource ignored = SecureRandomHolder.instance;
                // nextInt(bound) returns a value from 0 to bound minus 1. With bound 2147418112
                // the sum spans 65536 up to 2147418111 + 65536 = 2147483647, which is
                // Integer.MAX_VALUE, so the addition never overflows and the result is never below
                // 65536. Each call draws a new number.
                return Integer.valueOf(SecureRandomHolder.instance.get().nextInt(2147418112) + 65536);
            }
            case 4: {
                // Works the same way for HostDefaults: the field read is discarded and the result
                // is null.
                ValueBox ignored = HostDefaults.value;
                return null;
            }
            case 5:
                // Branches 5 to 14 each pass one fixed starting value to ComposeUtils.wrap and
                // return its result. Branches 5 to 8, 12 and 13 pass false, 11 passes true, 9 and
                // 14 pass null, and 10 passes a string literal.
                return ComposeUtils.wrap(Boolean.FALSE);
            case 6:
                return ComposeUtils.wrap(Boolean.FALSE);
            case 7:
                return ComposeUtils.wrap(Boolean.FALSE);
            case 8:
                return ComposeUtils.wrap(Boolean.FALSE);
            case 9:
                // One of the two branches in this group that pass null instead of a Boolean, so a
                // caller reading the wrapped value has to allow for null.
                return ComposeUtils.wrap(null);
            case 10:
                return ComposeUtils.wrap("");
            case 11:
                // The only branch from 5 to 14 that starts from true rather than false or null.
                return ComposeUtils.wrap(Boolean.TRUE);
            case 12:
                return ComposeUtils.wrap(Boolean.FALSE);
            case 13:
                return ComposeUtils.wrap(Boolean.FALSE);
            case 14:
                return ComposeUtils.wrap(null);
            case 15:
                // JNA maps the methods of the given interface onto native symbols of the library
                // whose name MobileFfiKt.libraryName() returns. If the library cannot be found or
                // loaded, JNA throws before any check below runs. This first load uses the
                // interface that exposes only the version and checksum functions.
                Library load = Native.load(MobileFfiKt.libraryName(), IntegrityCheckingUniffiLib.class);
                Assertions.check("load(...)", load);
                IntegrityCheckingUniffiLib integrityCheckingUniffiLib = (IntegrityCheckingUniffiLib) load;
                // The contract version must equal exactly 29, and it is tested before any
                // checksum. A mismatch here gets its own message, separate from the checksum
                // message used by all the later checks.
                if (29 != integrityCheckingUniffiLib.ffi_tormevex_mobile_ffi_uniffi_contract_version()) {
                    throw new RuntimeException("UniFFI contract version mismatch: try cleaning and rebuilding your project");
                }
                // Each following check compares the checksum the library reports for one function
                // with the number this code expects. The first mismatch throws, and the remaining
                // checks are skipped. Every checksum failure uses the same message, so the
                // exception does not say which function differed.
                if (integrityCheckingUniffiLib.uniffi_tormevex_mobile_ffi_checksum_func_accept_host_request() != 10893) {
                    throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
                }
                if (integrityCheckingUniffiLib.uniffi_tormevex_mobile_ffi_checksum_func_activate_relay_session_request() != 10882) {
                    throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
                }
                if (integrityCheckingUniffiLib.uniffi_tormevex_mobile_ffi_checksum_func_api_error_message() != 29488) {
                    throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
                }
                if (integrityCheckingUniffiLib.uniffi_tormevex_mobile_ffi_checksum_func_authorize_password_requests() != 8967) {
                    throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
                }
                if (integrityCheckingUniffiLib.uniffi_tormevex_mobile_ffi_checksum_func_authorize_session_request() != 16959) {
                    throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
                }
                if (integrityCheckingUniffiLib.uniffi_tormevex_mobile_ffi_checksum_func_core_version() != 31938) {
                    throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
                }
                if (integrityCheckingUniffiLib.uniffi_tormevex_mobile_ffi_checksum_func_device_pairing_code_request() != 19956) {
                    throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
                }
                if (integrityCheckingUniffiLib.uniffi_tormevex_mobile_ffi_checksum_func_device_profile_request() != 12875) {
                    throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
                }
                // Expected values can be negative, as here, so the comparison runs on signed
                // numbers. A returned value must match both sign and magnitude.
                if (integrityCheckingUniffiLib.uniffi_tormevex_mobile_ffi_checksum_func_device_public_key() != -23975) {
                    throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
                }
                if (integrityCheckingUniffiLib.uniffi_tormevex_mobile_ffi_checksum_func_device_statuses_request() != -7044) {
                    throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
                }
                if (integrityCheckingUniffiLib.uniffi_tormevex_mobile_ffi_checksum_func_end_host_request() != 1309) {
                    throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
                }
                if (integrityCheckingUniffiLib.uniffi_tormevex_mobile_ffi_checksum_func_end_session_request() != -14740) {
                    throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
                }
                if (integrityCheckingUniffiLib.uniffi_tormevex_mobile_ffi_checksum_func_generate_device_identity() != -10060) {
                    throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
                }
                if (integrityCheckingUniffiLib.uniffi_tormevex_mobile_ffi_checksum_func_heartbeat_request() != -18594) {
                    throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
                }
                if (integrityCheckingUniffiLib.uniffi_tormevex_mobile_ffi_checksum_func_incoming_sessions_request() != 29149) {
                    throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
                }
                if (integrityCheckingUniffiLib.uniffi_tormevex_mobile_ffi_checksum_func_mobile_host_thumbnail() != -26883) {
                    throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
                }
                if (integrityCheckingUniffiLib.uniffi_tormevex_mobile_ffi_checksum_func_normalize_computer_id() != -12799) {
                    throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
                }
                if (integrityCheckingUniffiLib.uniffi_tormevex_mobile_ffi_checksum_func_parse_device_pairing_code() != 11555) {
                    throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
                }
                if (integrityCheckingUniffiLib.uniffi_tormevex_mobile_ffi_checksum_func_parse_device_profile() != 17900) {
                    throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
                }
                if (integrityCheckingUniffiLib.uniffi_tormevex_mobile_ffi_checksum_func_parse_device_statuses() != -1367) {
                    throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
                }
                if (integrityCheckingUniffiLib.uniffi_tormevex_mobile_ffi_checksum_func_parse_incoming_sessions() != 17573) {
                    throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
                }
                if (integrityCheckingUniffiLib.uniffi_tormevex_mobile_ffi_checksum_func_parse_registration() != -28566) {
                    throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
                }
                if (integrityCheckingUniffiLib.uniffi_tormevex_mobile_ffi_checksum_func_parse_session() != 2498) {
                    throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
                }
                if (integrityCheckingUniffiLib.uniffi_tormevex_mobile_ffi_checksum_func_poll_session_request() != 13930) {
                    throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
                }
                if (integrityCheckingUniffiLib.uniffi_tormevex_mobile_ffi_checksum_func_registration_request() != -22796) {
                    throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
                }
                if (integrityCheckingUniffiLib.uniffi_tormevex_mobile_ffi_checksum_func_reject_host_request() != 27728) {
                    throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
                }
                if (integrityCheckingUniffiLib.uniffi_tormevex_mobile_ffi_checksum_func_session_plan_limit_warning() != -17740) {
                    throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
                }
                if (integrityCheckingUniffiLib.uniffi_tormevex_mobile_ffi_checksum_func_start_session_request() != -8510) {
                    throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
                }
                if (integrityCheckingUniffiLib.uniffi_tormevex_mobile_ffi_checksum_func_wake_device_request() != 16933) {
                    throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
                }
                // Checks move here from free functions to object methods. Every check must pass,
                // so the order within the list changes only which mismatch is reported first,
                // never whether loading succeeds.
                if (integrityCheckingUniffiLib.uniffi_tormevex_mobile_ffi_checksum_method_mobilehost_auth_message() != -4830) {
                    throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
                }
                if (integrityCheckingUniffiLib.uniffi_tormevex_mobile_ffi_checksum_method_mobilehost_encrypt_packet() != 16755) {
                    throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
                }
                if (integrityCheckingUniffiLib.uniffi_tormevex_mobile_ffi_checksum_method_mobilehost_endpoint() != -3557) {
                    throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
                }
                if (integrityCheckingUniffiLib.uniffi_tormevex_mobile_ffi_checksum_method_mobilehost_keys_message() != 589) {
                    throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
                }
                if (integrityCheckingUniffiLib.uniffi_tormevex_mobile_ffi_checksum_method_mobilehost_ping_message() != -31823) {
                    throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
                }
                if (integrityCheckingUniffiLib.uniffi_tormevex_mobile_ffi_checksum_method_mobilehost_receive_packet() != -31786) {
                    throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
                }
                if (integrityCheckingUniffiLib.uniffi_tormevex_mobile_ffi_checksum_method_mobilehost_receive_signal() != -32463) {
                    throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
                }
                if (integrityCheckingUniffiLib.uniffi_tormevex_mobile_ffi_checksum_method_mobilehost_relay_hello() != -10411) {
                    throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
                }
                if (integrityCheckingUniffiLib.uniffi_tormevex_mobile_ffi_checksum_method_mobilehost_request_message() != -1010) {
                    throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
                }
                if (integrityCheckingUniffiLib.uniffi_tormevex_mobile_ffi_checksum_method_mobilescreenencoder_encode() != -30059) {
                    throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
                }
                if (integrityCheckingUniffiLib.uniffi_tormevex_mobile_ffi_checksum_method_mobilesessioncrypto_decrypt() != 18323) {
                    throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
                }
                if (integrityCheckingUniffiLib.uniffi_tormevex_mobile_ffi_checksum_method_mobilesessioncrypto_encrypt() != 13561) {
                    throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
                }
                // Checks on the session-crypto methods follow the same pattern. Each function the
                // library exposes gets its own expected number, so adding a native function means
                // adding a matching check.
                if (integrityCheckingUniffiLib.uniffi_tormevex_mobile_ffi_checksum_method_mobilesessioncrypto_install_authenticated_peer_key() != 25480) {
                    throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
                }
                if (integrityCheckingUniffiLib.uniffi_tormevex_mobile_ffi_checksum_method_mobilesessioncrypto_local_public_key() != -31273) {
                    throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
                }
                if (integrityCheckingUniffiLib.uniffi_tormevex_mobile_ffi_checksum_method_mobilesessioncrypto_verification_code() != 17695) {
                    throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
                }
                if (integrityCheckingUniffiLib.uniffi_tormevex_mobile_ffi_checksum_method_mobilevideodecoder_decode() != -6593) {
                    throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
                }
                if (integrityCheckingUniffiLib.uniffi_tormevex_mobile_ffi_checksum_method_mobilevideodecoder_reset() != 2205) {
                    throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
                }
                if (integrityCheckingUniffiLib.uniffi_tormevex_mobile_ffi_checksum_method_mobileviewer_auth_message() != -31360) {
                    throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
                }
                if (integrityCheckingUniffiLib.uniffi_tormevex_mobile_ffi_checksum_method_mobileviewer_can_control() != -26388) {
                    throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
                }
                if (integrityCheckingUniffiLib.uniffi_tormevex_mobile_ffi_checksum_method_mobileviewer_encrypt_input() != 21116) {
                    throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
                }
                if (integrityCheckingUniffiLib.uniffi_tormevex_mobile_ffi_checksum_method_mobileviewer_encrypt_packet() != -24242) {
                    throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
                }
                if (integrityCheckingUniffiLib.uniffi_tormevex_mobile_ffi_checksum_method_mobileviewer_endpoint() != 25031) {
                    throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
                }
                if (integrityCheckingUniffiLib.uniffi_tormevex_mobile_ffi_checksum_method_mobileviewer_first_video_report() != 1128) {
                    throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
                }
                if (integrityCheckingUniffiLib.uniffi_tormevex_mobile_ffi_checksum_method_mobileviewer_keys_message() != 8736) {
                    throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
                }
                if (integrityCheckingUniffiLib.uniffi_tormevex_mobile_ffi_checksum_method_mobileviewer_ping_message() != 7228) {
                    throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
                }
                if (integrityCheckingUniffiLib.uniffi_tormevex_mobile_ffi_checksum_method_mobileviewer_receive_packet() != -11657) {
                    throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
                }
                if (integrityCheckingUniffiLib.uniffi_tormevex_mobile_ffi_checksum_method_mobileviewer_receive_signal() != -979) {
                    throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
                }
                if (integrityCheckingUniffiLib.uniffi_tormevex_mobile_ffi_checksum_method_mobileviewer_refresh_session() != 4677) {
                    throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
                }
                if (integrityCheckingUniffiLib.uniffi_tormevex_mobile_ffi_checksum_method_mobileviewer_relay_hello() != 9207) {
                    throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
                }
                if (integrityCheckingUniffiLib.uniffi_tormevex_mobile_ffi_checksum_method_mobileviewer_request_message() != -8753) {
                    throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
                }
                if (integrityCheckingUniffiLib.uniffi_tormevex_mobile_ffi_checksum_method_mobileviewer_set_control_allowed() != 11965) {
                    throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
                }
                // The constructor checksums come last. Once the final one passes, every name
                // listed in this branch has matched and loading can go on.
                if (integrityCheckingUniffiLib.uniffi_tormevex_mobile_ffi_checksum_constructor_mobilehost_new() != 22131) {
                    throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
                }
                if (integrityCheckingUniffiLib.uniffi_tormevex_mobile_ffi_checksum_constructor_mobilescreenencoder_new() != -22397) {
                    throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
                }
                if (integrityCheckingUniffiLib.uniffi_tormevex_mobile_ffi_checksum_constructor_mobilesessioncrypto_new() != 1793) {
                    throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
                }
                if (integrityCheckingUniffiLib.uniffi_tormevex_mobile_ffi_checksum_constructor_mobilevideodecoder_new() != -10068) {
                    throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
                }
                if (integrityCheckingUniffiLib.uniffi_tormevex_mobile_ffi_checksum_constructor_mobileviewer_new() != 13089) {
                    throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
                }
                // Loads the same library name again, this time through the full UniffiLib binding,
                // and this object is what callers receive. This line is reached only when the
                // version and every checksum above have matched.
                Library load2 = Native.load(MobileFfiKt.libraryName(), UniffiLib.class);
                Assertions.check("load(...)", load2);
                return (UniffiLib) load2;
            case 16:
                // UPSIDE_DOWN_CAKE is API level 34. Devices on Android 14 or newer get a new
                // SdkBridgeLoader, and older devices get a new LegacyLoader. Each call creates a
                // new instance.
                return Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE ? new SdkBridgeLoader() : new LegacyLoader();
            case 17: {
                // The value read from IntentHolder is discarded. The result is the shared
                // ConstantsHolder.instance, so every caller of this kind receives the same object.
                TypeTag ignored = IntentHolder.value;
                return ConstantsHolder.instance;
            }
            case 18: {
                // Reads EmptyHolder's field and returns null, like branches 1, 2 and 4.
                ValueBox ignored = EmptyHolder.value;
                return null;
            }
            case 19:
                // Returns the shared static default rather than building a new value, so callers
                // must not expect an object of their own.
                return BooleanDefaults.defaultValue;
            case 20: {
                // The primitive float read only matters for the holder it touches. The branch
                // returns the shared SettingsDefaults.defaultValue.
                float ignored = FloatDefaults.value;
                return SettingsDefaults.defaultValue;
            }
            case 21:
                // Unlike branch 22, which only reads a field of FlagsHolder, this branch returns
                // whatever create builds. It passes all-zero long arguments followed by -1 and
                // 65535, and any change to these arguments must still match the signature of
                // create.
                return FlagsHolder.create(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                        0L, 0L, 0L, 0L, 0L, 0L, 0L, -1, 65535);
            case 22: {
                // Branches 22, 23 and 25 each read a holder's field and then return a fixed
                // Boolean: true for 22 and 23, false for 25.
                Flag ignored = FlagsHolder.value;
                return Boolean.TRUE;
            }
            case 23: {
                ModuleRef ignored = ModuleHolder.value;
                return Boolean.TRUE;
            }
            case 24:
                // Creates a new BufferFactory with argument 48 on every call. The default branch
                // builds the same type with 0.
                return new BufferFactory(48);
            case 25: {
                Flag ignored = LogSink.value;
                return Boolean.FALSE;
            }
            case 26:
                // Returns the shared static value from EmptyOptionalHolder; no new object is made.
                return EmptyOptionalHolder.value;
            case 27:
                // Branches 27 and 28 build a new LocalState or ScratchState on each call, so no
                // two callers share the state object they receive.
                return new LocalState();
            case 28:
                return new ScratchState();
            default:
                // Any kind not matched above, including negative values and anything from 29 up,
                // returns a new BufferFactory built with 0. An out-of-range kind therefore yields
                // an object rather than an exception.
                return new BufferFactory(0);
        }
    }
}
