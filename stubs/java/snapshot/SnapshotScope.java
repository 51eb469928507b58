package snapshot;

/** Stand-in: invented name for SnapshotIdSet: an immutable set of snapshot ids. */
public final class SnapshotScope {
    public static final SnapshotScope EMPTY = new SnapshotScope(java.util.Collections.<Long>emptySet());

    public final java.util.Set<Long> ids;

    private SnapshotScope(java.util.Set<Long> ids) {
        this.ids = ids;
    }

    /** A set holding these ids and id. */
    public SnapshotScope plusId(long id) {
        java.util.Set<Long> more = new java.util.HashSet<>(ids);
        more.add(id);
        return new SnapshotScope(java.util.Collections.unmodifiableSet(more));
    }
}
