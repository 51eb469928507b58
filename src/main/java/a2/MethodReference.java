package a2;

/**
 * A bound reference to a view model's method without arguments (showRemote, cancel,
 * prepareDevice, stopHosting, retryStatus, ...): calling it calls that method on the receiver.
 * The callers cast it to w4.i_2 (FunctionReferenceImpl) first.
 */
public class MethodReference extends w4.i_2 implements v4.Function0 {
    public final int kind;

    public MethodReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int unused, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object a() {
        try {
            // getMethod finds only a public method with no parameters, looked up again on every
            // call; a missing one fails as a RuntimeException.
            owner.getMethod(name).invoke(receiver);
        } catch (java.lang.reflect.InvocationTargetException e) {
            Throwable cause = e.getCause();
            // The method's own unchecked exception is rethrown unchanged, so callers see it rather
            // than the reflection wrapper; only a checked one gets wrapped.
            if (cause instanceof RuntimeException) throw (RuntimeException) cause;
            if (cause instanceof Error) throw (Error) cause;
            throw new RuntimeException(cause);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
        // Whatever the method returns is dropped.
        return i4.o_2.a;
    }
}
