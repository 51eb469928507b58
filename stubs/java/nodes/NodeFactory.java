package nodes;

/** Stand-in: invented name for the node factory (same as z1.g_2); the factory is of this type. */
public class NodeFactory extends node.NodeFactory {
}
