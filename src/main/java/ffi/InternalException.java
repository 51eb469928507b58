package ffi;

/**
 * A native call failed in a way the core does not report as its own error.
 */
public class InternalException extends RuntimeException {
    /**
     * Unchecked, so native failures propagate without throws clauses.
     */
    public InternalException(String message) {
        super(message);
    }
}
