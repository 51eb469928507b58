package app.relay;

/**
 * The remote pointer as the state holds it; RemoteCursor is the one implementation.
 */
public interface Cursor {
}
