package standin;

/** Stand-in: the node setters (measure policy, modifier, composition locals, composite key hash). */
public final class Setter implements nodes.NodeSetter {
    public static final Setter POLICY = new Setter(0);
    public static final Setter MODIFIER = new Setter(1);
    public static final Setter LOCALS = new Setter(2);
    public static final Setter HASH = new Setter(3);
    public static final nodes.NodeFactory FACTORY = new nodes.NodeFactory();

    private final int what;

    private Setter(int what) {
        this.what = what;
    }

    @Override
    public void set(Node node, Object value) {
        switch (what) {
            case 0:
                node.policy = value;
                // A layout policy names the node (Column, Row, Box) unless a widget named it.
                if (node.kind == null && value != null) node.kind = Layouts.nameOf(value);
                break;
            case 1:
                node.modifier = value == null ? a1.q_2.a : value;
                break;
            // Locals and key hash are ignored here, unlike Compose.
            default:
                break;
        }
    }
}
