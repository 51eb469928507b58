package app.coroutines;

/** Stand-in: Compose's ClipboardManager (a library class under this package); the implementation is a2.i_2. */
public interface b2 {
}
