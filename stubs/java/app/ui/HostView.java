package app.ui;

/** Stand-in: Compose PopupLayout (the view a popup lives in) under an invented name; it keeps its provider and direction. */
public class HostView extends android.widget.FrameLayout {
    private PositionProvider positionProvider;
    private app.geometry.LayoutDirection parentLayoutDirection = app.geometry.LayoutDirection.Ltr;

    public HostView(android.content.Context context) {
        super(context);
    }

    public PositionProvider getPositionProvider() {
        return positionProvider;
    }

    public void setPositionProvider(PositionProvider positionProvider) {
        this.positionProvider = positionProvider;
    }

    public app.geometry.LayoutDirection getParentLayoutDirection() {
        return parentLayoutDirection;
    }

    public void setParentLayoutDirection(app.geometry.LayoutDirection direction) {
        this.parentLayoutDirection = direction;
    }

    /** Measures and lays out again. */
    public void remeasure() {
        requestLayout();
    }
}
