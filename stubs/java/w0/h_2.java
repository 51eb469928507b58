package w0;

/** Stand-in: R8 name for rememberComposableLambda: one remembered w0.c_2 per position, its block updated each pass. */
public final class h_2 {
    private h_2() {
    }

    public static c_2 d(int key, Object block, o0.q_2 composer) {
        Object current = composer.K();
        if (current instanceof c_2 && ((c_2) current).key == key) {
            ((c_2) current).update(block);
            return (c_2) current;
        }
        c_2 lambda = new c_2(key, block, true);
        composer.e0(lambda);
        return lambda;
    }
}
