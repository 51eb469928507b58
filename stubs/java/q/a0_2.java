package q;

/**
 * Stand-in: R8 name for the drag gesture's event-processing coroutine (ctor (node, completion)),
 * merged with the draggable's suspend drag(block) (d). No pointer input reaches the stand-in, so
 * the coroutine ends at once and drag runs its block once with no deltas.
 */
public class a0_2 extends o4.j_2 {
    public final Object node;

    public a0_2(Object node, m4.c_2 completion) {
        super(2, completion);
        this.node = node;
    }

    @Override
    public m4.c_2 m(Object value, m4.c_2 completion) {
        return new a0_2(node, completion);
    }

    @Override
    public Object o(Object result) {
        return kotlin.Unit.INSTANCE;
    }

    /** drag(block): the block is given nothing to drag. */
    public Object d(Object block, Object continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
