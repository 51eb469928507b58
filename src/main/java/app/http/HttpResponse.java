package app.http;

import java.io.Closeable;
import java.net.HttpURLConnection;

/**
 * An HTTP answer: its status and its body (null when there is none); close releases the
 * connection.
 */
public final class HttpResponse implements Closeable {
    public final int code;
    public final ResponseBody body;
    private final HttpURLConnection connection;

    /**
     * body is null when the server sent no readable body.
     */
    public HttpResponse(int code, ResponseBody body, HttpURLConnection connection) {
        this.code = code;
        this.body = body;
        this.connection = connection;
    }

    @Override
    public void close() {
        // Releases the connection; the body's stream is not closed separately here.
        this.connection.disconnect();
    }
}
