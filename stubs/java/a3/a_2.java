package a3;

/** Stand-in: R8 name for a smart-selection suspend lambda (its holder). Nothing arrives in the stand-in for it to wait on, so it ends at once. */
public class a_2 extends o4.j_2 {
    public final int kind;
    public final Object holder;

    public a_2(Object holder, m4.c_2 completion, int kind) {
        super(2, completion);
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public m4.c_2 m(Object value, m4.c_2 completion) {
        return new a_2(holder, completion, kind);
    }

    @Override
    public Object o(Object result) {
        return kotlin.Unit.INSTANCE;
    }
}
