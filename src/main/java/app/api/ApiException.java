package app.api;

import app.http.HttpError;

/**
 * A backend error with the message the core made for it.
 */
public final class ApiException extends HttpError {
    public ApiException(int code, String message) {
        // code is the HTTP status, read back through HttpError.code.
        super(code, message);
    }
}
