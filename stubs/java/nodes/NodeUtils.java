package nodes;

/** Stand-in: invented name for requireLayoutCoordinates(node): the node's coordinates, or the origin when it is not placed. */
public final class NodeUtils {
    /** LayoutCoordinates at the root origin. */
    public interface Coordinates extends NodeCoordinates {
        long toRootPosition(long local);
    }

    private NodeUtils() {
    }

    public static Coordinates requireCoordinates(gestures.DragNode node) {
        if (node.coordinates instanceof Coordinates) return (Coordinates) node.coordinates;
        // Compose throws when the node is not attached; this stub does not.
        return local -> local;
    }
}
