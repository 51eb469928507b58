package app.coroutines;

/** Stand-in: the DisposableEffectResult of the Compose Dialog (kind 1: dismiss and dispose the host). */
public final class ViewHostCoroutine implements runtime.DisposableEffectResult {
    public final int kind;
    public final app.ui.ViewHost viewHost;

    public ViewHostCoroutine(int kind, app.ui.ViewHost viewHost) {
        this.kind = kind;
        this.viewHost = viewHost;
    }

    @Override
    public void dispose() {
        viewHost.dismiss();
        viewHost.dispose();
    }
}
