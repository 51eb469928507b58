package w4;

/** Stand-in: R8 name for kotlin.jvm.internal.FunctionReferenceImpl, plain, so the files' function interfaces can be joined with it: a reference to a named method of a receiver. */
public class i_2 {
    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;

    public i_2(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        // Arity and flags are not kept.
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
    }
}
