package w0;

/**
 * Stand-in: R8 name for ComposableLambdaImpl (also compose.ComposableLambda, and the
 * app.runtime/lambdas/composables ComposableLambda types). Calling it runs its block inside a
 * group keyed by its key; the block is called through whichever function interface it implements.
 */
public class c_2 implements composables.ComposableLambda, v4.Function2, v4.Function3, v4.ComposableFunction2,
        app.functions.ComposableFunction2, functions.ComposableFunction2 {
    public final int key;
    public final boolean tracked;
    public Object block;

    public c_2(int key, Object block, boolean tracked) {
        this.key = key;
        this.block = block;
        this.tracked = tracked;
    }

    /** Replaces the block (rememberComposableLambda on later passes). */
    public final void update(Object block) {
        this.block = block;
    }

    private Object run(Object... args) {
        o0.q_2 composer = null;
        for (Object a : args) if (a instanceof o0.q_2) composer = (o0.q_2) a;
        if (composer == null) return standin.Fn.call(block, args);
        // Always a plain group, whatever tracked says; the real lambda opens a restart group.
        composer.startGroup(key, false);
        Object result = standin.Fn.call(block, args);
        composer.endGroup(false);
        return result;
    }

    /** invoke(composer, changed). */
    public final Object d(o0.q_2 composer, int changed) {
        return run(composer, changed);
    }

    /** Function2 under its R8 spelling. */
    @Override
    public final Object d(Object p1, Object p2) {
        return run(p1, p2);
    }

    /** Function3 under its R8 spelling. */
    @Override
    public final Object c(Object p1, Object p2, Object p3) {
        return run(p1, p2, p3);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return run(p1, p2);
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        return run(p1, p2, p3);
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        return run(p1, p2, p3, p4);
    }

    /** invoke(p1, composer, changed) under its R8 spelling j. */
    public final Object j(Object p1, o0.q_2 composer, int changed) {
        return run(p1, composer, changed);
    }
}
