package snapshot;

/** Stand-in: invented name for Compose's Snapshot (its id); the stand-in keeps no snapshots of its own. */
public interface SnapshotHandle {
    long getId();
}
