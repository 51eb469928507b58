package units;

/** Stand-in: invented name for IntOffset, boxed (packed). */
public class ValueHolder {
    public final long packed;

    public ValueHolder(long packed) {
        this.packed = packed;
    }
}
