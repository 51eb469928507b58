package nodes;

/** Stand-in: invented name for a node setter (same as z1.f); the setters are of this type. */
public interface NodeSetter extends node.NodeSetter {
}
