package app.share.compose;

/** Composables restarted by ComposeRecomposeLambda and ComposeSlotLambda kind 0. */
public final class SharedComposables {
    private SharedComposables() {
    }

    /** An icon from a drawable resource in the given colour. */
    public static void showItem(int drawable, long tint, o0.q_2 composer, int changed) {
        // drawable must be a drawable resource id. It is loaded through the composer before being
        // drawn.
        y4.a_2.c(w5.d_2.I(drawable, composer), null, null, null, null, 0f, composer, 0, 124);
    }

    /** The text context menu of a selection: a library composable whose values no file reads, so nothing is shown. */
    public static void showPage(f0.b_2 state, b0.c_2 menu, o0.q_2 composer, int changed) {
    }
}
