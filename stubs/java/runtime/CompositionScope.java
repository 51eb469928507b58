package runtime;

/** Stand-in: invented name for CompositionLocalMap (same as o0.n1_2). */
public final class CompositionScope extends o0.n1_2 {
    public CompositionScope(java.util.Map<Object, Object> values) {
        super(values);
    }
}
