package internal;

/** Stand-in: another name for kotlin.jvm.internal.FunctionReferenceImpl (w4.i_2), with its constructor arguments in the files' order. */
public class BoundReference extends w4.i_2 {
    public BoundReference(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
