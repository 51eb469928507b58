package selection;

/** Stand-in: invented name for the link-highlight draw result (its path). */
public class SelectionResult {
    public final graphics.Painter painter;

    public SelectionResult(graphics.Painter painter) {
        this.painter = painter;
    }
}
