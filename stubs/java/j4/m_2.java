package j4;

/** Stand-in: R8 name for kotlin.collections.CollectionsKt.collectionSizeOrDefault (Q, default 10). */
public final class m_2 {
    private m_2() {}

    public static int Q(Iterable<?> iterable) {
        return collections.CollectionSizes.sizeOrDefault(iterable);
    }
}
