package app.http;

import java.io.IOException;

/**
 * An answer of the backend outside 2xx; code is the HTTP status.
 */
public class HttpError extends IOException {
    public final int code;

    public HttpError(int code, String message) {
        super(message);
        // For example 422 when a session password is wrong.
        this.code = code;
    }
}
