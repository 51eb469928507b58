package h2;

/** Stand-in: R8 name for SemanticsPropertyReceiver: records semantics properties by key name. */
public class i_2 {
    public final java.util.Map<String, Object> values = new java.util.LinkedHashMap<>();

    /** receiver[key] = value. */
    public final void set(Object key, Object value) {
        values.put(key instanceof u_2 ? ((u_2) key).name : String.valueOf(key), value);
    }

    /** receiver[key] = value (R8 spelling). */
    public final void d(Object key, Object value) {
        set(key, value);
    }
}
