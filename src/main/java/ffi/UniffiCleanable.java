package ffi;

/**
 * The cleanable under the name MobileViewer uses.
 */
public interface UniffiCleanable extends Cleanable {
}
