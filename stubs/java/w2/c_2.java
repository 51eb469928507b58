package w2;

/** Stand-in: R8 name for Density (density.Density): p0 = Int.toDp. */
public class c_2 extends density.Density {
    public c_2(float density, float fontScale) {
        super(density, fontScale);
    }

    /** toDp(px). */
    public float p0(int px) {
        return px / getDensity();
    }
}
