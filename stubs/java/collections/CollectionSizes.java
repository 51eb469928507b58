package collections;

/** Stand-in: kotlin.collections collectionSizeOrDefault(iterable, 10) as map {} calls it. */
public final class CollectionSizes {
    private CollectionSizes() {}

    public static int sizeOrDefault(Iterable<?> iterable) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }
}
