package blocks;

/** The incoming request's icon (kind 3): a screen drawn in the panel's colour. */
public final class ContentBlock implements v4.e_2 {
    public final int kind;
    public final material.ContentColorValue colors;

    public ContentBlock(int kind, material.ContentColorValue colors) {
        this.kind = kind;
        this.colors = colors;
    }

    @Override
    public Object d(Object composer, Object changed) {
        // changed is ignored and only the stored colour varies. A null colors fails here.
        app.remote.ui.DeviceWidgets.PlatformIcon("desktop", null, null, colors.color, (o0.q_2) composer, 0, 6);
        return i4.o_2.a;
    }
}
