package runtime;

/** Stand-in: kotlin.jvm.internal.ClassReference as the files hold it; kClass is the real one. */
public final class ClassReference {
    public final Class<?> jClass;
    public final kotlin.reflect.KClass<?> kClass;

    public ClassReference(Class<?> jClass) {
        this.jClass = jClass;
        this.kClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(jClass);
    }

    public Class<?> getJClass() {
        return jClass;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ClassReference && jClass == ((ClassReference) other).jClass;
    }

    @Override
    public int hashCode() {
        return jClass.hashCode();
    }

    @Override
    public String toString() {
        return kClass.toString();
    }
}
