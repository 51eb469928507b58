package ffi;

import com.tormevex.core.CallStatusErrorHandler;

/**
 * Error handler of the viewer's calls: the core's errors, as CoreException.
 */
public final class MobileError {
    /**
     * A method reference to the shared handler, so errors pass through the same instance.
     */
    public static final CallStatusErrorHandler ERROR_HANDLER = CoreException.ERROR_HANDLER::handleError;

    private MobileError() {
    }
}
