package placement;

/** Stand-in: invented name for Placeable.PlacementScope (nothing is placed; roundToPx uses its density). */
public class NodeDrawScope {
    public float density = 1f;

    public int roundToPx(float dp) {
        return Math.round(dp * density);
    }

    public static void place(NodeDrawScope scope, NodeKey node, int x, int y) {
    }

    public static void placeWithLayer(NodeDrawScope scope, NodeKey node, int x, int y) {
    }

    public static void placeAt(NodeDrawScope scope, NodeKey node, long offset) {
    }
}
