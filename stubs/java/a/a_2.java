package a;

/** Stand-in: R8-merged static holder; only its Kotlin stdlib members are written here (z = listOf(element), A = listOf(vararg)). Its Compose members: p = Modifier.clip(shape), f = a composable taking (modifier, content). */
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

    /** A composable restarted with (modifier, content): the content is composed. */
    public static void f(a1.t_2 modifier, Object content, o0.q_2 composer, int changed) {
        standin.Node.content(content, composer);
    }
}
