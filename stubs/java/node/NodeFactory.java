package node;

/** Stand-in: invented name for the node factory (same as z1.g_2). */
public class NodeFactory extends z1.g_2 {
}
