package compose;

/** Stand-in: invented name for ComposableLambdaImpl (the implementation is w0.c_2). */
public final class ComposableLambda extends w0.c_2 {
    public ComposableLambda(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }
}
