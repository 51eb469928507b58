package semantics;

/** Stand-in: invented name for SemanticsPropertiesKt (setContentDescription; keys = $$delegatedProperties, not read for values). */
public final class SemanticsProperties {
    public static final reflect.PropertyKey[] keys = new reflect.PropertyKey[40];

    private SemanticsProperties() {
    }

    public static void setContentDescription(h2.i_2 receiver, String description) {
        h2.t_2.b(receiver, description);
    }
}
