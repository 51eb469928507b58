package render;

/** Stand-in: invented name for the end of withTransform: restores the canvas and puts the size back. */
public final class Transforms {
    private Transforms() {
    }

    public static void restore(drawing.DrawingContext context, long size) {
        context.canvas().restore();
        context.size = size;
    }
}
