package drawing;

/** Stand-in: invented name for DrawContext: size, canvas (an Android canvas) and transform (DrawTransform, the R8 class androidx.lifecycle.a0_2). */
public class DrawingContext {
    public long size;
    public final android.graphics.Canvas canvas;
    public final Object transform = new androidx.lifecycle.a0_2(null);

    public DrawingContext(long size, android.graphics.Canvas canvas) {
        this.size = size;
        this.canvas = canvas;
    }

    public long size() {
        return size;
    }

    public android.graphics.Canvas canvas() {
        return canvas;
    }
}
