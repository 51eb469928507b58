package velocity;

/** Stand-in: invented name for VelocityTracker: keeps the last position added. */
public class VelocityTracker {
    public long lastPosition;
}
