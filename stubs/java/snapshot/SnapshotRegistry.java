package snapshot;

/** Stand-in: invented name for SnapshotKt's lock and open-snapshot id set. */
public final class SnapshotRegistry {
    public static final Object lock = new Object();
    public static SnapshotScope openSnapshots = SnapshotScope.EMPTY;

    private SnapshotRegistry() {
    }
}
