package graphics;

/** Stand-in: invented name for AndroidPath (its Android path and a transform matrix). */
public class Painter {
    public android.graphics.Matrix matrix;
    public final android.graphics.Path path = new android.graphics.Path();
}
