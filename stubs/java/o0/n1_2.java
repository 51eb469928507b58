package o0;

/** Stand-in: R8 name for CompositionLocalMap (the locals provided where it was read). */
public class n1_2 {
    public final java.util.Map<Object, Object> values;

    public n1_2(java.util.Map<Object, Object> values) {
        this.values = values;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof n1_2 && values.equals(((n1_2) other).values);
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }
}
