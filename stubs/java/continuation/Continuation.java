package continuation;

/** Stand-in: another name for kotlin.coroutines.Continuation (m4.c_2). */
public interface Continuation extends m4.c_2 {
}
