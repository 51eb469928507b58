package androidx.compose.ui.viewinterop;

/** Stand-in: AndroidView(factory, modifier, update): a node hosting the real view the factory makes, updated on every pass. */
public final class AndroidViewKt {
    private AndroidViewKt() {
    }

    public static void AndroidView(v4.c_2 factory, a1.t_2 modifier, v4.c_2 update, o0.q_2 composer, int changed, int defaults) {
        standin.Node.androidView(composer, factory, modifier, update);
    }
}
