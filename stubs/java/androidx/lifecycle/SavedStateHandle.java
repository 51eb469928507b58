package androidx.lifecycle;

/** Stand-in: androidx.lifecycle.SavedStateHandle (a key-value map kept for the model). */
public final class SavedStateHandle {
    private final java.util.Map<String, Object> values = new java.util.HashMap<>();

    @SuppressWarnings("unchecked")
    public <T> T get(String key) {
        return (T) values.get(key);
    }

    public <T> void set(String key, T value) {
        values.put(key, value);
    }

    public boolean contains(String key) {
        return values.containsKey(key);
    }
}
