/*
 * Singleton context element whose scaleFactor is always 0. Key lookup, combination with another
 * context and key removal are delegated to ArrayKt helpers. fold applies the operation exactly
 * once, to the initial value and this element, and returns its result.
 */
package app.remote.core;

import context.ContextElement;
import context.ContextKey;
import context.ExecutionContext;

import functions.ComposableFunction2;

import helpers.ArrayKt;

import ui.ScaleElement;

public final class ZeroScaleElement implements ScaleElement {
    public static final ZeroScaleElement instance = new ZeroScaleElement();

    @Override
    public final ContextElement get(ContextKey key) {
        return ArrayKt.getElement(this, key);
    }

    @Override
    public final ExecutionContext plus(ExecutionContext context) {
        return ArrayKt.plusContext(this, context);
    }

    @Override
    public final float scaleFactor() {
        return 0.0f;
    }

    @Override
    public final Object fold(Object initial, ComposableFunction2 operation) {
        return operation.invoke(initial, this);
    }

    @Override
    public final ExecutionContext minusKey(ContextKey key) {
        return ArrayKt.minusContextKey(this, key);
    }
}
