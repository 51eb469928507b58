package composables;

/** Stand-in: invented name for rememberComposableLambda (same as w0.h_2.d). */
public final class ComposableLambdaKt {
    private ComposableLambdaKt() {
    }

    public static w0.c_2 rememberLambda(int key, Object block, o0.q_2 composer) {
        return w0.h_2.d(key, block, composer);
    }
}
