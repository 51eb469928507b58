package androidx.compose.foundation;

/** Stand-in: Canvas(modifier, onDraw): a "Canvas" node keeping its draw block (nothing is drawn). */
public final class CanvasKt {
    private CanvasKt() {
    }

    public static void Canvas(a1.t_2 modifier, Object onDraw, o0.q_2 composer, int changed) {
        standin.Node.leaf(composer, "Canvas", modifier).set("onDraw", onDraw);
    }
}
