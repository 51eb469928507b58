package gestures;

/** Stand-in: invented name for Offset, boxed (packed). */
public class Offset {
    public final long packed;

    public Offset(long packed) {
        this.packed = packed;
    }
}
