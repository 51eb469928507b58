package selection;

/** Stand-in: invented name for the inline-content placement state (state). */
public class DrawState {
    public Object state;
}
