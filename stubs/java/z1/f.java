package z1;

/** Stand-in: R8 name for a node setter (ComposeUiNode.Set*): applies a value to a node. */
public interface f {
    void set(standin.Node node, Object value);
}
