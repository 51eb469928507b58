package app.events;

/** Stand-in: androidx.activity OnBackPressedCallback under an invented name (enabled flag and the back handler). */
public class ViewEvent {
    /**
     * A plain field here; in androidx, setting it also notifies the dispatcher.
     */
    public boolean enabled;
    public final Object onBack;

    public ViewEvent(boolean enabled, Object onBack) {
        this.enabled = enabled;
        this.onBack = onBack;
    }

    public void handleOnBackPressed() {
        standin.Fn.call(onBack, this);
    }
}
