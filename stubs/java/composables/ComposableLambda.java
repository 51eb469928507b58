package composables;

/** Stand-in: invented name for ComposableLambda (implemented by w0.c_2); invoke(scope, composer, changed). */
public interface ComposableLambda extends lambdas.ComposableLambda {
}
