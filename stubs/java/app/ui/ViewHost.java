package app.ui;

/**
 * Stand-in: Compose DialogWrapper under an invented name. The dialog is a node of the composition
 * (kind "Dialog"); this object keeps its options and onDismissRequest and whether it is showing.
 */
public class ViewHost {
    public ViewOptions options;
    public app.functions.NoArgFunction callback;
    public app.geometry.LayoutDirection layoutDirection = app.geometry.LayoutDirection.Ltr;
    public boolean showing;
    public boolean disposed;

    public ViewHost(app.functions.NoArgFunction callback, ViewOptions options) {
        this.callback = callback;
        this.options = options;
    }

    /**
     * Only sets the flag; Compose's DialogWrapper shows a dialog window.
     */
    public void show() {
        showing = true;
    }

    public void dismiss() {
        showing = false;
    }

    public void dispose() {
        disposed = true;
    }

    /** updateParameters(onDismissRequest, properties, layoutDirection). */
    public void update(app.functions.NoArgFunction callback, ViewOptions options, app.geometry.LayoutDirection layoutDirection) {
        this.callback = callback;
        this.options = options;
        this.layoutDirection = layoutDirection;
    }
}
