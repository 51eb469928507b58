package app.coroutines;

/** The same bound method reference under its other name; see a2.MethodReference. */
public final class BoundAction extends a2.MethodReference {
    public BoundAction(int arity, Object receiver, Class owner, String name, String signature, int flags, int unused, int kind) {
        // Adds nothing; every argument goes to MethodReference unchanged.
        super(arity, receiver, owner, name, signature, flags, unused, kind);
    }
}
