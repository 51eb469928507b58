package graphics;

/** Stand-in: invented name for a holder of a Path (painter). */
public class PaintedLayer {
    public Painter painter = new Painter();
}
