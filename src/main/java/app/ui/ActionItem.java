package app.ui;

/**
 * An entry of a saved computer's menu: the computer it acts on.
 */
public final class ActionItem {
    public final String id;

    /**
     * id is stored as given; null is not rejected here.
     */
    public ActionItem(String id) {
        this.id = id;
    }
}
