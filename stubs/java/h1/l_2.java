package h1;

/** Stand-in: R8 name for a tint ColorFilter (blend mode, colour). */
public class l_2 {
    public final int blendMode;
    public final long color;

    public l_2(int blendMode, long color) {
        this.blendMode = blendMode;
        this.color = color;
    }
}
