package geometry;

/** Stand-in: invented name for Offset.copy$default(x, y): bit 1 keeps x, bit 2 keeps y. */
public final class Offsets {
    private Offsets() {
    }

    public static long copy(long offset, float value, int defaults) {
        float x = (defaults & 1) != 0 ? Float.intBitsToFloat((int) (offset >> 32)) : value;
        float y = (defaults & 2) != 0 ? Float.intBitsToFloat((int) offset) : value;
        return g1.b_2.pack(x, y);
    }
}
