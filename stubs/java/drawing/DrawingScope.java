package drawing;

/** Stand-in: invented name for DrawScope. Drawing is not rebuilt: the draw calls are accepted and draw nothing. */
public class DrawingScope {
    private final DrawingContext context;

    public DrawingScope(DrawingContext context) {
        this.context = context;
    }

    /** The packed size (width and height as float bits, width high). */
    public long size() {
        return context.size();
    }

    public DrawingContext context() {
        return context;
    }

    public void drawRoundRect(long color, long topLeft, long size, long cornerRadius, StrokeStyle style) {
    }

    public void drawPath(shapes.PathHandle path, long color, StrokeStyle style) {
    }

    public void drawArc(long color, float startAngle, float sweepAngle, long topLeft, long size, StrokeStyle style) {
    }

    /** drawCircle$default(color, radius, center, style). */
    public static void drawCircle(DrawingScope scope, long color, float radius, long center, StrokeStyle style, int defaults) {
    }

    /** drawRect$default(color, topLeft). */
    public static void drawRect(DrawingScope scope, long color, long topLeft, int defaults) {
    }
}
