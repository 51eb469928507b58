package channels;

/** Stand-in: the files' name for a kotlinx.coroutines SendChannel used with trySend (made by h5.j_2.a as h5.c_2). */
public interface EventChannel {
    Object trySend(Object element);
}
