package i5;

/** Stand-in: R8-merged flow-collector lambda (kind 2 collects snapshotFlow values for a Compose animation, U code); only its coroutine shape is written here, the Compose body belongs to others. */
public class c_2 implements f {
    public int kind;
    public Object target;
    public f5.v_2 scope;

    public c_2(int kind, Object target, f5.v_2 scope) {
        this.kind = kind;
        this.target = target;
        this.scope = scope;
    }

    @Override
    public Object emit(Object value, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        throw new UnsupportedOperationException("i5.c_2 kind " + kind + " is Compose code not written here");
    }
}
