package tracking;

/** Stand-in: invented name for VelocityTracker.addPointerInputChange(change, offset). */
public final class VelocityTracking {
    private VelocityTracking() {
    }

    public static void addPosition(velocity.VelocityTracker tracker, t1.s_2 change, long offset) {
        // Only the position is kept; the real tracker also records sample time.
        tracker.lastPosition = g1.b_2.plus(change.c, offset);
    }
}
