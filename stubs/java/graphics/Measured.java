package graphics;

/** Stand-in: invented name for an Outline; draw = drawOutline (drawing is not rebuilt). */
public class Measured {
    public static void draw(drawing.Drawing scope, Measured outline, Object brush) {
    }
}
