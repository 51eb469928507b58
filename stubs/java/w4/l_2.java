package w4;

/** Stand-in: R8 name for kotlin.jvm.internal.Lambda; it is the real Lambda. */
public abstract class l_2 extends kotlin.jvm.internal.Lambda<Object> {
    public l_2(int arity) {
        super(arity);
    }
}
