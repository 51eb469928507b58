package app.common;

/** Stand-in: R8-merged holder: the Compose Dialog composable (renderPopup) and mutableListOf (toRectList). */
public final class ArrayKt {
    private ArrayKt() {
    }

    /** Dialog(onDismissRequest, properties, content): a "Dialog" node holding the content. */
    public static void renderPopup(app.functions.NoArgFunction onDismissRequest, app.ui.ViewOptions properties, Object content, o0.q_2 composer, int changed) {
        standin.Node node = standin.Node.open(composer, "Dialog", null);
        node.set("onDismissRequest", onDismissRequest);
        node.set("dismissOnClickOutside", properties.cancelOnOutside);
        standin.Node.content(content, composer);
        standin.Node.close(composer);
    }

    /** mutableListOf(*rects). */
    public static java.util.List<android.graphics.Rect> toRectList(android.graphics.Rect[] rects) {
        return new java.util.ArrayList<>(java.util.Arrays.asList(rects));
    }
}
