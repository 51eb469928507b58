package app.lambda;

/** Stand-in: another name for kotlin.jvm.internal.Lambda (w4.l_2). */
public abstract class LambdaBase extends w4.l_2 {
    public LambdaBase(int arity) {
        super(arity);
    }
}
