package semantics;

/** Stand-in: invented name for Modifier.semantics (same as h2.k_2.a), under two method names. */
public final class FocusableModifier {
    private FocusableModifier() {
    }

    public static standin.Mod semantics(a1.t_2 modifier, boolean mergeDescendants, Object properties) {
        return h2.k_2.a(modifier, mergeDescendants, properties);
    }

    public static standin.Mod focusable(a1.t_2 modifier, boolean mergeDescendants, Object properties) {
        return h2.k_2.a(modifier, mergeDescendants, properties);
    }
}
