package app.share.compose;

/** Composables restarted by ComposeRecomposeLambda and ComposeSlotLambda kind 0. */
public final class SharedComposables {
    private SharedComposables() {
    }

    /** An icon from a drawable resource in the given colour. */
    public static void showItem(int drawable, long tint, o0.q_2 composer, int changed) {
        standin.Node.leaf(composer, "Icon", null).set("drawable", drawable);
    }

    /** The text context menu of a selection; the stand-in records it without drawing it. */
    public static void showPage(f0.b_2 state, b0.c_2 menu, o0.q_2 composer, int changed) {
        standin.Node.leaf(composer, "ContextMenu", null).set("state", state).set("menu", menu);
    }
}
