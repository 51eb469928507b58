package context;

/** Stand-in: the files' name for kotlin.coroutines.CoroutineContext.Key (extends the real one). */
public interface ContextKey extends kotlin.coroutines.CoroutineContext.Key<kotlin.coroutines.CoroutineContext.Element> {
}
