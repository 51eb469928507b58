package app.http;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Sends one request to the backend. The backend's address is the app's one setting, the system
 * property tormevex.backend (for example http://127.0.0.1:8080), which the tests and the start
 * set; there is no default.
 */
public final class HttpClient {
    public static final String BACKEND_PROPERTY = "tormevex.backend";

    /** Sends method and path (with an optional JSON body) and one header when its value is not null. */
    public HttpResponse send(String method, String path, String body, String header, String value) throws IOException {
        // Read on every call, so a changed property applies to the next request.
        String base = System.getProperty(BACKEND_PROPERTY);
        if (base == null) {
            throw new IOException("No backend address is set.");
        }
        // path is appended to base as is, with no slash added or removed between them.
        HttpURLConnection connection = (HttpURLConnection) new URL(base + path).openConnection();
        // 15 s to connect and 20 s between reads; a timeout is an IOException, which disconnects
        // below.
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(20000);
        connection.setRequestMethod(method);
        connection.setRequestProperty("Accept", "application/json");
        if (value != null) {
            connection.setRequestProperty(header, value);
        }
        try {
            if (body != null) {
                byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json");
                // The length is the UTF-8 byte count, not the string length; non-ASCII text has
                // more bytes than chars.
                connection.setFixedLengthStreamingMode(bytes.length);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(bytes);
                }
            }
            int code = connection.getResponseCode();
            // From 400 up the body is on the error stream, which can be null; a null stream gives
            // a response with no body.
            InputStream stream = code >= 400 ? connection.getErrorStream() : connection.getInputStream();
            return new HttpResponse(code, stream == null ? null : new ResponseBody(stream), connection);
        } catch (IOException error) {
            // On failure the connection is released here; on success the caller owns it and
            // releases it through HttpResponse.close.
            connection.disconnect();
            throw error;
        }
    }
}
