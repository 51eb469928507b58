package nodes;

/** Stand-in: invented name for the ComposeUiNode.Companion members (same as z1.h_2). */
public final class ComposeNodes {
    public static final NodeFactory factory = z1.h_2.b;
    public static final NodeSetter modifierSetter = z1.h_2.d;
    public static final NodeSetter localMapSetter = z1.h_2.e;
    public static final NodeSetter measurePolicySetter = z1.h_2.f_2;
    public static final NodeSetter compositeKeySetter = z1.h_2.g;

    private ComposeNodes() {
    }
}
