package ffi;

import com.tormevex.core.RustErrorHandler;

/**
 * Error handler of the host's calls, under the name the host session uses.
 */
public final class CallStatusHandlers {
    /**
     * The same instance as CoreException's handler, so both names share one handler.
     */
    public static final RustErrorHandler DEFAULT = CoreException.ERROR_HANDLER;

    private CallStatusHandlers() {
    }
}
