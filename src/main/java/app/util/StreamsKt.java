package app.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class StreamsKt {
    private StreamsKt() {
    }

    /** Reads the whole stream, failing once it holds more than max bytes. */
    public static byte[] readLimited(InputStream in, int max) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int total = 0;
        int read;
        while ((read = in.read(buffer)) != -1) {
            total += read;
            // The check runs before writing, so at most max bytes are ever buffered. A stream of
            // exactly max bytes is accepted.
            if (total > max) {
                throw new IOException("The response is too large.");
            }
            out.write(buffer, 0, read);
        }
        return out.toByteArray();
    }
}
