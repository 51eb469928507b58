package app.layout;

/** Stand-in: Compose LayoutNode under an invented name; the node class is standin.Node, which extends it. */
public abstract class LayoutNode {
}
