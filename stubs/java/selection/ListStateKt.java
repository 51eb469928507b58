package selection;

/** Stand-in: invented name for the inline-content placement helper: the (placeable, offset) pairs to place; none are measured here. */
public final class ListStateKt {
    private ListStateKt() {
    }

    public static java.util.ArrayList<Object> collectPlacements(java.util.List<?> items, Object state) {
        return null;
    }
}
