package app.layout;

/** Stand-in: unidentified composable taking two values and content: the content is shown in a "Slot" node. */
public final class SlotRenderer {
    private SlotRenderer() {
    }

    public static void render(RenderTarget target, app.slots.ContentSlot slot, Object content, o0.q_2 composer, int changed) {
        standin.Node.open(composer, "Slot", null);
        standin.Node.content(content, composer);
        standin.Node.close(composer);
    }
}
