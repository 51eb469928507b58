package context;

import kotlin.coroutines.CoroutineContext;

/** Stand-in: the files' name for kotlin.coroutines.CoroutineContext (extends the real one; R8's get = e, plus = o). */
public interface ExecutionContext extends CoroutineContext {
    ContextElement get(ContextKey key);

    ExecutionContext plus(ExecutionContext context);

    Object fold(Object initial, functions.ComposableFunction2 operation);

    ExecutionContext minusKey(ContextKey key);

    /** get. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    default CoroutineContext.Element e(CoroutineContext.Key<?> key) {
        return get((CoroutineContext.Key) key);
    }

    /** plus. */
    default ExecutionContext o(CoroutineContext context) {
        return m4.Bridge.context(plus(context));
    }
}
