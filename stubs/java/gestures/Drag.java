package gestures;

/** Stand-in: invented name for the draggable's pending drag amount. */
public class Drag {
    public float pendingDelta;
}
