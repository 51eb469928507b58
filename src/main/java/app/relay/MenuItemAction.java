package app.relay;

/** A dropdown item's action (close the menu, then act) under its other name; see ActionRunner. */
public final class MenuItemAction extends ActionRunner {
    /**
     * Adds nothing of its own: every argument goes unchanged to ActionRunner.
     */
    public MenuItemAction(Object receiver, Object payload, Object state, int index) {
        super(receiver, payload, state, index);
    }
}
