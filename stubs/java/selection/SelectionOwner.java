package selection;

/** Stand-in: invented name for a link's interaction flags (1 focused, 2 hovered, 4 pressed). */
public class SelectionOwner {
    public state.IntState flags = () -> 0;
}
