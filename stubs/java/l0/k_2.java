package l0;

/** Stand-in: R8 name for the Material3 dialog sizes: a = min width 280dp, b = max width 560dp. */
public final class k_2 {
    public static final float a = 280f;
    public static final float b = 560f;

    private k_2() {
    }
}
