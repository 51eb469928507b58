package model;

import ffi.CoreException;

/**
 * The core's error as the error converter reads it.
 */
public class CoreError extends CoreException {
    public final String details;

    public CoreError(String details) {
        // details is also the message, so getMessage() and details always match.
        super(details);
        this.details = details;
    }
}
