package androidx.lifecycle.viewmodel;

/** Stand-in: androidx.lifecycle.viewmodel.CreationExtras (a map of extras given to a factory). */
public class CreationExtras {
    public final java.util.Map<Object, Object> map = new java.util.HashMap<>();

    public Object get(Object key) {
        return map.get(key);
    }

    public CreationExtras set(Object key, Object value) {
        map.put(key, value);
        return this;
    }

    public static final String APPLICATION_KEY = "androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY";
}
