package helpers;

import context.ContextElement;
import context.ContextKey;
import context.ExecutionContext;

/** Stand-in: CoroutineContext.Element.DefaultImpls get/plus/minusKey under the files' names; hands on to the real ones. */
public final class ArrayKt {
    private ArrayKt() {}

    public static ContextElement getElement(ContextElement element, ContextKey key) {
        return kotlin.jvm.internal.Intrinsics.areEqual(element.getKey(), key) ? element : null;
    }

    public static ExecutionContext plusContext(ContextElement element, ExecutionContext context) {
        return m4.Bridge.context(kotlin.coroutines.CoroutineContext.DefaultImpls.plus(element, m4.Bridge.unwrap(context)));
    }

    public static ExecutionContext minusContextKey(ContextElement element, ContextKey key) {
        return m4.Bridge.context(kotlin.coroutines.CoroutineContext.Element.DefaultImpls.minusKey(element, key));
    }
}
