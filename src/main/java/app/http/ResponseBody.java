package app.http;

import java.io.InputStream;

/**
 * The body of an HTTP answer, read once.
 */
public final class ResponseBody {
    private final InputStream stream;

    public ResponseBody(InputStream stream) {
        this.stream = stream;
    }

    public ResponseBody source() {
        // Returns itself; the stream behind it is shared, so it can be read only once.
        return this;
    }

    public InputStream inputStream() {
        return this.stream;
    }
}
