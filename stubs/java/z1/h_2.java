package z1;

/** Stand-in: R8 name for ComposeUiNode.Companion's members: b Constructor, d SetModifier, e SetResolvedCompositionLocals, f_2 SetMeasurePolicy, g SetCompositeKeyHash. */
public final class h_2 {
    public static final nodes.NodeFactory b = standin.Setter.FACTORY;
    public static final nodes.NodeSetter d = standin.Setter.MODIFIER;
    public static final nodes.NodeSetter e = standin.Setter.LOCALS;
    public static final nodes.NodeSetter f_2 = standin.Setter.POLICY;
    public static final nodes.NodeSetter g = standin.Setter.HASH;

    private h_2() {
    }
}
