package collections;

/** Stand-in: another name for kotlin.collections listOf(vararg) (a.a_2.A). */
public final class ArrayKt {
    private ArrayKt() {}

    @SafeVarargs
    public static <T> java.util.List<T> listOf(T... elements) {
        return a.a_2.A(elements);
    }
}
