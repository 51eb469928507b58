package o;

/** Stand-in: R8 name for MutatorMutex.mutateWith's body (priority, mutex, block, scope). Nothing arrives in the stand-in for it to wait on, so it ends at once. */
public class v0_2 extends o4.j_2 {
    public final Object priority;
    public final Object mutex;
    public final Object block;
    public final Object scope;

    public v0_2(Object priority, Object mutex, Object block, Object scope, m4.c_2 completion) {
        super(2, completion);
        this.priority = priority;
        this.mutex = mutex;
        this.block = block;
        this.scope = scope;
    }

    @Override
    public m4.c_2 m(Object value, m4.c_2 completion) {
        return new v0_2(priority, mutex, block, scope, completion);
    }

    @Override
    public Object o(Object result) {
        // The block is never run, unlike mutateWith, which runs it under the mutex.
        return kotlin.Unit.INSTANCE;
    }
}
