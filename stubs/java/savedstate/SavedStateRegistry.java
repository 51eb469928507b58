package savedstate;

/** Stand-in: androidx.savedstate.SavedStateRegistry (the bundle restored on creation, providers saved on save). */
public final class SavedStateRegistry {
    /** Gives a bundle to save. */
    public interface SavedStateProvider {
        android.os.Bundle saveState();
    }

    private final java.util.Map<String, SavedStateProvider> providers = new java.util.LinkedHashMap<>();
    private android.os.Bundle restored;

    public void registerSavedStateProvider(String key, SavedStateProvider provider) {
        providers.put(key, provider);
    }

    public android.os.Bundle consumeRestoredStateForKey(String key) {
        if (restored == null) return null;
        android.os.Bundle b = restored.getBundle(key);
        restored.remove(key);
        return b;
    }

    public void performRestore(android.os.Bundle saved) {
        restored = saved == null ? null : saved.getBundle("savedstate.registry");
    }

    public void performSave(android.os.Bundle out) {
        android.os.Bundle all = new android.os.Bundle();
        for (java.util.Map.Entry<String, SavedStateProvider> e : providers.entrySet()) all.putBundle(e.getKey(), e.getValue().saveState());
        out.putBundle("savedstate.registry", all);
    }
}
