package y;

/** Stand-in: R8 name for KeyboardOptions(keyboardType, ...); the mask marks defaulted parameters. */
public final class p0_2 {
    public final int keyboardType;

    public p0_2(int keyboardType, int defaults) {
        this.keyboardType = keyboardType;
    }
}
