package androidx.lifecycle;

import android.app.Application;

import androidx.lifecycle.viewmodel.CreationExtras;

/** Stand-in: androidx.lifecycle.ViewModelProvider (one model per class and store, made by the factory). */
public class ViewModelProvider {
    /** Makes view models. */
    public interface Factory {
        <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras);
    }

    /**
     * The default factory: a (Application, SavedStateHandle), (Application), (SavedStateHandle) or
     * no-argument constructor, in that order.
     */
    public static final class DefaultFactory implements Factory {
        private final Application application;

        public DefaultFactory(Application application) {
            this.application = application;
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
            Application app = application;
            if (app == null && extras != null && extras.get(CreationExtras.APPLICATION_KEY) instanceof Application) {
                app = (Application) extras.get(CreationExtras.APPLICATION_KEY);
            }
            try {
                for (java.lang.reflect.Constructor<?> c : modelClass.getConstructors()) {
                    Class<?>[] p = c.getParameterTypes();
                    if (p.length == 2 && p[0].isAssignableFrom(Application.class) && p[1] == SavedStateHandle.class) {
                        // Each model gets a new, empty SavedStateHandle; nothing is restored from
                        // saved state as in androidx.
                        return modelClass.cast(c.newInstance(app, new SavedStateHandle()));
                    }
                }
                for (java.lang.reflect.Constructor<?> c : modelClass.getConstructors()) {
                    Class<?>[] p = c.getParameterTypes();
                    if (p.length == 1 && p[0].isAssignableFrom(Application.class)) return modelClass.cast(c.newInstance(app));
                    if (p.length == 1 && p[0] == SavedStateHandle.class) return modelClass.cast(c.newInstance(new SavedStateHandle()));
                }
                return modelClass.getConstructor().newInstance();
            } catch (java.lang.reflect.InvocationTargetException e) {
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) throw (RuntimeException) cause;
                throw new RuntimeException("Cannot create an instance of " + modelClass, cause);
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Cannot create an instance of " + modelClass, e);
            }
        }
    }

    private final ViewModelStore store;
    private final Factory factory;
    private final CreationExtras extras;

    public ViewModelProvider(ViewModelStore store, Factory factory, CreationExtras extras) {
        this.store = store;
        this.factory = factory;
        this.extras = extras;
    }

    public <T extends ViewModel> T get(Class<T> modelClass) {
        // A class without a canonical name gets the suffix null here, where androidx throws.
        String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + modelClass.getCanonicalName();
        ViewModel existing = store.get(key);
        if (modelClass.isInstance(existing)) return modelClass.cast(existing);
        T model = factory.create(modelClass, extras);
        store.put(key, model);
        return model;
    }
}
