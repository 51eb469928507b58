package z1;

/** Stand-in: R8 name for the node factory (ComposeUiNode.Constructor): makes a standin.Node. */
public class g_2 {
    public Object create() {
        return new standin.Node(null);
    }
}
