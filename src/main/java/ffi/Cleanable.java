package ffi;

/**
 * A registered free action; clean() runs it at most once.
 */
public interface Cleanable {
    /**
     * Calling clean() again after the first run does nothing.
     */
    void clean();
}
