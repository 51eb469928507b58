package w2;

/** Stand-in: R8 name for Compose IntRect (ctor left, top, right, bottom). */
public class k_2 extends bounds.PixelRect {
    public k_2(int left, int top, int right, int bottom) {
        super(left, top, right, bottom);
    }
}
