package app;

import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.CharsetEncoder;
import java.nio.charset.CodingErrorAction;
import java.util.Objects;

/**
 * The bindings' string encoding step: encodes the whole value with the given action for malformed
 * input; a CharacterCodingException is thrown unchecked.
 */
public final class StringEncoding {
    public static ByteBuffer encode(CharsetEncoder encoder, CodingErrorAction action, String value, String message) {
        // The action is set on the encoder itself and stays in effect for later uses of the same
        // encoder.
        encoder.onMalformedInput(action);
        try {
            // Encodes the whole value in one call; with a reporting action, malformed input throws
            // here.
            return Objects.requireNonNull(encoder.encode(CharBuffer.wrap(value)), message);
        } catch (CharacterCodingException e) {
            // sneakyThrow always throws; the throw here only lets the compiler accept this path.
            throw StringEncoding.<RuntimeException>sneakyThrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
