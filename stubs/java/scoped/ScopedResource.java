package scoped;

/** Stand-in: invented name for a closable Compose-side resource. */
public class ScopedResource implements java.io.Closeable {
    public boolean closed;

    @Override
    public void close() {
        closed = true;
    }
}
