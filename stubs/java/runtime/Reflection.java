package runtime;

/** Stand-in: kotlin.jvm.internal.Reflection (getOrCreateKotlinClass). */
public final class Reflection {
    private Reflection() {}

    public static ClassReference getOrCreateKotlinClass(Class<?> jClass) {
        return new ClassReference(jClass);
    }
}
