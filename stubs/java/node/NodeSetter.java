package node;

/** Stand-in: invented name for a node setter (same as z1.f). */
public interface NodeSetter extends z1.f {
}
