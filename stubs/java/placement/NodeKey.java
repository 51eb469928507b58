package placement;

/** Stand-in: invented name for Placeable (a type only: nothing is placed). */
public class NodeKey {
}
