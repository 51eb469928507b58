package q;

/** Stand-in: R8 name for DragGestureNode (A drag start, u canDrag, z channel started, x drag-event channel; v0 = its coroutine scope). */
public class g1_2 {
    public long A;
    public v4.c_2 u = down -> Boolean.TRUE;
    public boolean z;
    public h5.c_2 x;
    public kotlinx.coroutines.CoroutineScope scope = standin.Main.newScope();

    public kotlinx.coroutines.CoroutineScope v0() {
        return scope;
    }
}
