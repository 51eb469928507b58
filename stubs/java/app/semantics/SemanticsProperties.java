package app.semantics;

/** Stand-in: invented name for SemanticsPropertiesKt.$$delegatedProperties (not read for values). */
public final class SemanticsProperties {
    /**
     * Every entry is null here, unlike Kotlin's property references.
     */
    public static final app.reflect.SemanticsDescriptor[] delegatedProperties = new app.reflect.SemanticsDescriptor[40];

    private SemanticsProperties() {
    }
}
