package app.relay;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Reads a relay stream: first the relay's answer line, then one message after another, each a
 * 4-byte big-endian length followed by that many bytes (the framing of the core's packets).
 */
public class LineReader {
    /** A message longer than this ends the connection. */
    public static final int MAX_MESSAGE = 16 * 1024 * 1024;

    private final DataInputStream in;

    public LineReader(InputStream in) {
        this.in = new DataInputStream(in);
    }

    /** One line without its "\n" (a "\r" before it is dropped too); null at the end of the stream. */
    public final String readLine() throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        while (true) {
            int b = this.in.read();
            if (b == -1) {
                // Bytes before the end with no final newline still make a line, with any trailing
                // "\r" kept; only an empty tail gives null.
                return line.size() == 0 ? null : line.toString(StandardCharsets.UTF_8.name());
            }
            if (b == '\n') {
                break;
            }
            // Checked before writing, so a line holds at most 1024 bytes; the 1025th byte that is
            // not a newline fails.
            if (line.size() >= 1024) {
                throw new IOException("The relay sent an invalid line.");
            }
            line.write(b);
        }
        // The line is decoded as a whole, so a multi-byte UTF-8 character is never split.
        String text = line.toString(StandardCharsets.UTF_8.name());
        // Only one trailing "\r" is dropped, so CRLF and LF lines read the same.
        return text.endsWith("\r") ? text.substring(0, text.length() - 1) : text;
    }

    /** The next message; the end of the stream before it fails with EOFException. */
    public final byte[] readMessage() throws IOException {
        // Four bytes, big-endian: 00 00 01 00 gives 256.
        int length = this.in.readInt();
        // Checked before allocating, so a length field can never make this allocate more than
        // 16,777,216 bytes. A zero length gives an empty message.
        if (length < 0 || length > MAX_MESSAGE) {
            throw new IOException("The relay sent an invalid message.");
        }
        byte[] bytes = new byte[length];
        // Blocks until every byte has arrived and throws EOFException if the stream ends first.
        this.in.readFully(bytes);
        return bytes;
    }

    /** Short name of readLine. */
    public final String u() throws IOException {
        return readLine();
    }

    /** Short name of readMessage. */
    public final byte[] t() throws IOException {
        return readMessage();
    }
}
