package j4;

/** Stand-in: R8 name for kotlin.collections.CollectionsKt; each member hands on to the real one. */
public final class l_2 {
    private l_2() {}

    /** first. */
    public static Object V(java.util.List<?> list) {
        return kotlin.collections.CollectionsKt.first(list);
    }

    /** last. */
    public static Object b0(java.util.List<?> list) {
        return kotlin.collections.CollectionsKt.last(list);
    }

    /** firstOrNull. */
    public static Object c0(java.util.List<?> list) {
        return kotlin.collections.CollectionsKt.firstOrNull(list);
    }

    /** plus. */
    @SuppressWarnings("unchecked")
    public static java.util.List d0(java.util.Collection<?> collection, Iterable<?> elements) {
        return kotlin.collections.CollectionsKt.plus((java.util.Collection<Object>) collection, (Iterable<Object>) elements);
    }

    /** toSet. */
    public static java.util.Set U(Iterable<?> iterable) {
        return kotlin.collections.CollectionsKt.toSet(iterable);
    }

    /** sortedWith. */
    @SuppressWarnings("unchecked")
    public static java.util.List f0(Iterable<?> iterable, java.util.Comparator<?> comparator) {
        return kotlin.collections.CollectionsKt.sortedWith((Iterable<Object>) iterable, (java.util.Comparator<Object>) comparator);
    }

    /** contains. */
    @SuppressWarnings("unchecked")
    public static boolean T(Iterable<?> iterable, Object element) {
        return kotlin.collections.CollectionsKt.contains((Iterable<Object>) iterable, element);
    }
}
