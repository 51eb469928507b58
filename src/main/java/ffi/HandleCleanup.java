package ffi;

import com.sun.jna.Pointer;
import com.tormevex.core.TormevexMobileFfiKt;
import com.tormevex.core.UnexpectedErrorHandler;
import com.tormevex.core.UniffiLib;
import com.tormevex.core.UniffiRustCallStatus;

/**
 * Frees one native object: kind 0 host, 1 screen encoder, 2 video decoder, 3 viewer, 4 session crypto.
 */
public class HandleCleanup implements Runnable {
    public final Pointer handle;
    public final int kind;

    public HandleCleanup(Pointer handle, int kind) {
        this.handle = handle;
        this.kind = kind;
    }

    @Override
    public void run() {
        // A null handle has nothing to free, so no native call is made.
        if (handle == null) {
            return;
        }
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        UniffiLib lib = UniffiLibHolder.instance();
        // Kind 3 is handled by default, so any kind not listed is freed as a viewer.
        switch (kind) {
            case 0:
                lib.uniffi_tormevex_mobile_ffi_fn_free_mobilehost(handle, status);
                break;
            case 1:
                lib.uniffi_tormevex_mobile_ffi_fn_free_mobilescreenencoder(handle, status);
                break;
            case 2:
                lib.uniffi_tormevex_mobile_ffi_fn_free_mobilevideodecoder(handle, status);
                break;
            case 4:
                lib.uniffi_tormevex_mobile_ffi_fn_free_mobilesessioncrypto(handle, status);
                break;
            default:
                lib.uniffi_tormevex_mobile_ffi_fn_free_mobileviewer(handle, status);
                break;
        }
        // Checked after the free so that a failure in native code surfaces as an exception.
        TormevexMobileFfiKt.checkCallStatus(UnexpectedErrorHandler.INSTANCE, status);
    }
}
