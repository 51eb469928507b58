package node;

/** Stand-in: invented name for the ComposeUiNode.Companion members (same as z1.h_2). */
public final class ComposeNodes {
    public static final nodes.NodeFactory constructor = z1.h_2.b;
    public static final nodes.NodeFactory constructorFactory = z1.h_2.b;
    public static final nodes.NodeSetter setModifier = z1.h_2.d;
    public static final nodes.NodeSetter setCompositionLocalMap = z1.h_2.e;
    public static final nodes.NodeSetter setLocals = z1.h_2.e;
    public static final nodes.NodeSetter setMeasurePolicy = z1.h_2.f_2;
    public static final nodes.NodeSetter setCompositeKeyHash = z1.h_2.g;

    private ComposeNodes() {
    }
}
