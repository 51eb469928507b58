package app.input;

/**
 * A mouse button press or release at a point of the remote screen, given as fractions of its
 * width and height.
 */
public final class MouseButtonMessage {
    public final double x;
    public final double y;
    public final byte button;
    public final byte action;

    public MouseButtonMessage(double x, double y, byte button, byte action) {
        this.x = x;
        this.y = y;
        this.button = button;
        this.action = action;
    }
}
