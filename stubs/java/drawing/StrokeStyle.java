package drawing;

/** Stand-in: invented name for the DrawScope Stroke(width, miter, cap, join); the mask marks defaulted parameters. */
public final class StrokeStyle {
    public final float width;
    public final float miter;
    public final int cap;
    public final int join;

    public StrokeStyle(float width, float miter, int cap, int join, int defaults) {
        this.width = width;
        this.miter = miter;
        this.cap = cap;
        this.join = join;
    }
}
