package state;

/** Stand-in: the files' name for a channel a value is sent to without suspending (trySend; made by h5.j_2.a as h5.c_2). */
public interface Flow {
    void send(Object element);
}
