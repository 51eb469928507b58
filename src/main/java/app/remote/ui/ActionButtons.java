package app.remote.ui;

/** The connect card's action button under its other name; see AppComponents.ActionButton. */
public final class ActionButtons {
    private ActionButtons() {
    }

    /**
     * Passes every argument on unchanged, the changed flags included.
     */
    public static void showActionButton(String label, boolean enabled, Object modifier, Object onClick, o0.q_2 composer, int changed) {
        AppComponents.ActionButton(label, enabled, modifier, onClick, composer, changed);
    }
}
