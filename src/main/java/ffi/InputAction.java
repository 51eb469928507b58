package ffi;

/**
 * An input action for the viewer to send; the variants are in app.ffi.InputAction.
 */
public abstract class InputAction {
}
