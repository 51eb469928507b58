package a2;

/** Stand-in: R8 name for GlobalSnapshotManager (b = the sent flag). */
public final class q2_2 {
    public static final java.util.concurrent.atomic.AtomicBoolean b = new java.util.concurrent.atomic.AtomicBoolean();

    private q2_2() {
    }
}
