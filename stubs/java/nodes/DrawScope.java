package nodes;

/** Stand-in: invented name for ContentDrawScope (drawContent: nothing is drawn). */
public class DrawScope extends drawing.Drawing {
    public DrawScope(drawing.DrawingContext context) {
        super(context);
    }

    public void drawContent() {
    }
}
