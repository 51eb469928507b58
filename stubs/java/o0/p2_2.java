package o0;

/** Stand-in: R8 name for CompositionLocal; consume gives the provided value or this default. */
public class p2_2 {
    private final java.util.function.Function<q_2, Object> defaultValue;

    public p2_2(java.util.function.Function<q_2, Object> defaultValue) {
        this.defaultValue = defaultValue;
    }

    /** A local whose default is the given value. */
    public static p2_2 of(Object value) {
        return new p2_2(c -> value);
    }

    public Object defaultValue(q_2 composer) {
        return defaultValue.apply(composer);
    }

    /** local provides value. */
    public final r1_2 provides(Object value) {
        return new r1_2(this, value);
    }
}
