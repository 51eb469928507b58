package j4;

/** Stand-in: R8 name for kotlin.collections.EmptyList (d = the real instance). */
public final class s_2 {
    public static final java.util.List<Object> d = kotlin.collections.CollectionsKt.emptyList();

    private s_2() {}
}
