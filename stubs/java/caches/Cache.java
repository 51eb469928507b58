package caches;

/** Stand-in: invented name for the pointer-input node cache. */
public class Cache {
    public final java.util.Map<gestures.Key, Object> entries = new java.util.HashMap<>();

    public void remove(gestures.Key key) {
        entries.remove(key);
    }
}
