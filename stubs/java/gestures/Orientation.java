package gestures;

/** Stand-in: invented name for foundation Orientation. */
public enum Orientation {
    Vertical, Horizontal
}
