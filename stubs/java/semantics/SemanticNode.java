package semantics;

/** Stand-in: Compose SemanticsNode under an invented name: the node and its semantics properties. */
public class SemanticNode {
    public final standin.Node node;

    public SemanticNode(standin.Node node) {
        this.node = node;
    }

    @Override
    public String toString() {
        return "SemanticsNode(" + node.kind + ")";
    }
}
