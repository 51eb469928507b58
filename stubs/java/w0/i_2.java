package w0;

/** Stand-in: R8 name for RememberEventDispatcher: f = nodes to release (b adds one), d = a remembered observer to forget. */
public class i_2 {
    /** A list of node callbacks (b adds). */
    public static final class Nodes {
        public final java.util.List<Object> nodes = new java.util.ArrayList<>();

        public void b(o0.j_2 node) {
            nodes.add(node);
        }
    }

    public final Nodes f = new Nodes();
    public final java.util.List<Object> forgotten = new java.util.ArrayList<>();

    public void d(o0.y1_2 holder) {
        forgotten.add(holder);
        standin.Remembered.forget(holder.a);
    }
}
