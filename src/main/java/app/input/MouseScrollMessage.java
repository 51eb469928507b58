package app.input;

/**
 * A vertical scroll at a point of the remote screen, given as fractions of its width and height.
 */
public final class MouseScrollMessage {
    public final double x;
    public final double y;
    public final double delta;

    /**
     * Vertical only: there is no horizontal delta.
     */
    public MouseScrollMessage(double x, double y, double delta) {
        this.x = x;
        this.y = y;
        this.delta = delta;
    }
}
