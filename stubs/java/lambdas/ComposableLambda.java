package lambdas;

/** Stand-in: invented name for ComposableLambda (implemented by w0.c_2). */
public interface ComposableLambda extends app.runtime.ComposableLambda {
}
