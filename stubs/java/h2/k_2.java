package h2;

/** Stand-in: R8 name for Modifier.semantics(mergeDescendants, properties): kept as an element and run by standin.Semantics. */
public final class k_2 {
    private k_2() {
    }

    public static standin.Mod a(a1.t_2 modifier, boolean mergeDescendants, Object properties) {
        return standin.Mod.with(modifier, "semantics", "merge", mergeDescendants, "block", properties);
    }
}
