package ffi;

import com.tormevex.core.RustErrorHandler;

/**
 * An error the native core reports; its message is the core's text.
 */
public class CoreException extends Exception {
    /**
     * One shared handler, created once when this class is loaded.
     */
    public static final RustErrorHandler ERROR_HANDLER = new RustErrorHandler();

    public CoreException(String message) {
        super(message);
    }
}
