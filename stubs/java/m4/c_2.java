package m4;

/** Stand-in: R8 name for kotlin.coroutines.Continuation (a Java interface of its own; m4.Bridge converts to and from the real one). */
public interface c_2 {
    kotlin.coroutines.CoroutineContext getContext();

    void resumeWith(Object result);
}
