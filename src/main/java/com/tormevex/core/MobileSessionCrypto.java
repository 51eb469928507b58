package com.tormevex.core;

import com.sun.jna.Pointer;

import ffi.HandleCleanup;
import ffi.MobileError;
import ffi.UniffiCleanable;
import ffi.UniffiLibHolder;

/**
 * Wraps one native session-crypto handle: this end's key for a session, the other end's key once
 * its keys message checks out, and the verification code both ends show. One caller uses it at a
 * time; close() frees the handle.
 */
public final class MobileSessionCrypto implements AutoCloseable {
    public final Pointer handle;
    public final UniffiCleanable cleaner;

    public MobileSessionCrypto(String sessionId, String localPrivateKey, boolean isHost) {
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        StringConverter converter = StringConverter.INSTANCE;
        // isHost is lowered to a single byte, 1 or 0.
        this.handle = UniffiLibHolder.getInstance().uniffi_tormevex_mobile_ffi_fn_constructor_mobilesessioncrypto_new(
            converter.lowerString(sessionId), converter.lowerString(localPrivateKey), (byte) (isHost ? 1 : 0), status);
        // The check comes before the cleaner is registered, so if it throws, no cleanup is
        // registered for the handle.
        CallStatusChecker.check(MobileError.ERROR_HANDLER, status);
        // The cleanup action holds only the handle. close() triggers the same cleanup through
        // cleaner.clean().
        this.cleaner = UniffiLibHolder.cleaner.getValue().register(this, new HandleCleanup(this.handle, 4));
    }

    public String localPublicKey() {
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        RustBuffer.ByValue value = UniffiLibHolder.getInstance().uniffi_tormevex_mobile_ffi_fn_method_mobilesessioncrypto_local_public_key(this.handle, status);
        CallStatusChecker.check(MobileError.ERROR_HANDLER, status);
        return StringConverter.INSTANCE.liftString(value);
    }

    public void installAuthenticatedPeerKey(String peerPublicKey) {
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        UniffiLibHolder.getInstance().uniffi_tormevex_mobile_ffi_fn_method_mobilesessioncrypto_install_authenticated_peer_key(
            this.handle, StringConverter.INSTANCE.lowerString(peerPublicKey), status);
        CallStatusChecker.check(MobileError.ERROR_HANDLER, status);
    }

    public String verificationCode() {
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        RustBuffer.ByValue value = UniffiLibHolder.getInstance().uniffi_tormevex_mobile_ffi_fn_method_mobilesessioncrypto_verification_code(this.handle, status);
        CallStatusChecker.check(MobileError.ERROR_HANDLER, status);
        return StringConverter.INSTANCE.liftString(value);
    }

    @Override
    public void close() {
        // The handle is freed here; no method may be called after close(), since each passes this
        // handle on.
        this.cleaner.clean();
    }
}
