package bounds;

/** Stand-in: Compose IntRect under an invented name (w2.k_2 extends it). toRect gives the height, the sort key scroll capture uses. */
public class PixelRect extends app.geometry.IntRect {
    public PixelRect(int left, int top, int right, int bottom) {
        super(left, top, right, bottom);
    }

    /** The height, as a Comparable sort key (compareBy { viewportBoundsInWindow.height }). */
    public Integer toRect() {
        return getHeight();
    }
}
