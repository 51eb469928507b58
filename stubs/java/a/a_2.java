package a;

/** Stand-in: R8-merged static holder; only its Kotlin stdlib members are written here (z = listOf(element), A = listOf(vararg)). Its Compose member: p = Modifier.clip(shape). */
public final class a_2 {
    private a_2() {}

    /** listOf(element). */
    public static <T> java.util.List<T> z(T element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }

    /** listOf(vararg). */
    @SafeVarargs
    public static <T> java.util.List<T> A(T... elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }

    /** Modifier.clip(shape) (Compose member of this holder). */
    public static standin.Mod p(a1.t_2 modifier, Object shape) {
        return standin.Mod.with(modifier, "clip", "shape", shape);
    }
}
