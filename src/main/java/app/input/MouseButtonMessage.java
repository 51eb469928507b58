package app.input;

/**
 * A click (action 1) or double click (action 2) of a mouse button at a point of the remote screen, given as fractions of its
 * width and height.
 */
public final class MouseButtonMessage {
    public final double x;
    public final double y;
    public final byte button;
    public final byte action;

    /**
     * x and y are fractions, so 0..1 inside the screen; nothing here checks that.
     */
    public MouseButtonMessage(double x, double y, byte button, byte action) {
        this.x = x;
        this.y = y;
        this.button = button;
        this.action = action;
    }
}
