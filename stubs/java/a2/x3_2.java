package a2;

/** Stand-in: R8 name for the snapshotFlow body (its block). Nothing arrives in the stand-in for it to wait on, so it ends at once. */
public class x3_2 extends o4.j_2 {
    public final Object block;

    public x3_2(Object block, m4.c_2 completion) {
        super(2, completion);
        this.block = block;
    }

    @Override
    public m4.c_2 m(Object value, m4.c_2 completion) {
        return new x3_2(block, completion);
    }

    @Override
    public Object o(Object result) {
        return kotlin.Unit.INSTANCE;
    }
}
