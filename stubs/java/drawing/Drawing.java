package drawing;

/** Stand-in: invented name for DrawScope (same as DrawingScope); drawPath$default draws nothing here. */
public class Drawing extends DrawingScope {
    public Drawing(DrawingContext context) {
        super(context);
    }

    public static void drawPath(Drawing scope, graphics.Painter path, graphics.Brush brush, float alpha, Object style, int defaults) {
    }
}
