package gestures;

/** Stand-in: invented name for the draggable gesture node: its offset, drag-event channel and coordinates (none are laid out here). */
public class DragNode {
    public long offset;
    public channels.EventChannel events;
    public nodes.NodeCoordinates coordinates;
}
