package androidx.lifecycle;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in: androidx.lifecycle.ViewModelStore (models by key; clear clears them all). */
public class ViewModelStore {
    private final Map<String, ViewModel> map = new LinkedHashMap<>();

    public final synchronized ViewModel get(String key) {
        return map.get(key);
    }

    public final synchronized void put(String key, ViewModel model) {
        ViewModel old = map.put(key, model);
        if (old != null && old != model) old.clear();
    }

    public final void clear() {
        java.util.List<ViewModel> models;
        synchronized (this) {
            models = new java.util.ArrayList<>(map.values());
            map.clear();
        }
        for (ViewModel m : models) m.clear();
    }
}
