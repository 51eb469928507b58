package context;

import kotlin.coroutines.CoroutineContext;

/** Stand-in: the files' name for kotlin.coroutines.CoroutineContext.Element (extends the real one, answering its calls through the files' spellings). */
public interface ContextElement extends CoroutineContext.Element, ExecutionContext {
    @Override
    @SuppressWarnings("unchecked")
    default <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        return key instanceof ContextKey ? (E) get((ContextKey) key) : (E) (getKey() == key ? this : null);
    }

    @Override
    @SuppressWarnings("unchecked")
    default <R> R fold(R initial, kotlin.jvm.functions.Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        return (R) fold((Object) initial, (functions.ComposableFunction2) (acc, element) -> operation.invoke((R) acc, (CoroutineContext.Element) element));
    }

    @Override
    default CoroutineContext plus(CoroutineContext context) {
        return plus(m4.Bridge.context(context));
    }

    @Override
    default CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        return key instanceof ContextKey ? minusKey((ContextKey) key) : getKey() == key ? kotlin.coroutines.EmptyCoroutineContext.INSTANCE : this;
    }
}
