package m;

/** Stand-in: R8 name for the InfiniteTransition predicate lambda. Nothing arrives in the stand-in for it to wait on, so it ends at once. */
public class c0_2 extends o4.j_2 {
    public final int kind;

    public c0_2(int kind, m4.c_2 completion) {
        super(2, completion);
        this.kind = kind;
    }

    @Override
    public m4.c_2 m(Object value, m4.c_2 completion) {
        return new c0_2(kind, completion);
    }

    @Override
    public Object o(Object result) {
        return kotlin.Unit.INSTANCE;
    }
}
