package androidx.lifecycle;

import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * Stand-in: androidx.lifecycle.ViewModelLazy in the shape the files use (ctor (int), public
 * producer fields). getValue makes the model once per store through the factory and keeps it.
 */
public final class ViewModelLazy implements kotlin.Lazy<Object> {
    /** The model's class: a KClass (ClassReference) or a java.lang.Class. */
    public Object viewModelClass;
    /** () -> ViewModelStore */
    public Object storeProducer;
    /** () -> ViewModelProvider.Factory */
    public Object factoryProducer;
    /** () -> CreationExtras */
    public Object extrasProducer;
    private ViewModel cached;

    /** The int is the Kotlin default-argument mask and is not used. */
    public ViewModelLazy(int mask) {
    }

    @Override
    public Object getValue() {
        ViewModel model = cached;
        if (model == null) {
            ViewModelStore store = (ViewModelStore) standin.Fn.call(storeProducer);
            ViewModelProvider.Factory factory = (ViewModelProvider.Factory) standin.Fn.call(factoryProducer);
            Object extras = extrasProducer == null ? null : standin.Fn.call(extrasProducer);
            model = new ViewModelProvider(store, factory, extras instanceof CreationExtras ? (CreationExtras) extras : new CreationExtras())
                    .get(javaClass(viewModelClass));
            cached = model;
        }
        return model;
    }

    @Override
    public boolean isInitialized() {
        return cached != null;
    }

    @SuppressWarnings("unchecked")
    private static Class<ViewModel> javaClass(Object type) {
        if (type instanceof Class) return (Class<ViewModel>) type;
        if (type instanceof kotlin.jvm.internal.ClassBasedDeclarationContainer) {
            return (Class<ViewModel>) ((kotlin.jvm.internal.ClassBasedDeclarationContainer) type).getJClass();
        }
        try {
            return (Class<ViewModel>) type.getClass().getMethod("getJClass").invoke(type);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("not a class reference: " + type, e);
        }
    }
}
