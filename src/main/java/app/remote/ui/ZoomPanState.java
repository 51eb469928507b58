/*
 * Holds the geometry for showing content of one size inside a container with zoom and pan; callers
 * set the public fields and read positions back. fitScale is the largest uniform factor that fits
 * the content, scale multiplies it, and the offsets shift the centred image. hitTest turns a
 * container point into content fractions from 0 to 1.
 */
package app.remote.ui;

public final class ZoomPanState {

    public final float centeredY() {
        return (containerHeight - scaledHeight()) / 2 + offsetY;
    }

    public final void clampOffsets() {
        int divisor = 2;
        // The bounds passed for each offset are plus and minus half the overflow, or zero on both
        // sides when the image fits. For example, a container width of 1000 and a scaled width of
        // 1600 give bounds of -300 and 300 for offsetX.
        float clampedX = w5.l_2.i(offsetX, -Math.max(0f, (scaledWidth() - containerWidth) / divisor), Math.max(0f, (scaledWidth() - containerWidth) / divisor));
        offsetX = clampedX;
        offsetY = w5.l_2.i(offsetY, -Math.max(0f, (scaledHeight() - containerHeight) / divisor), Math.max(0f, (scaledHeight() - containerHeight) / divisor));
    }

    public final float fitScale() {
        // Zero or negative content sizes give 0, which makes every scaled size 0 and makes hitTest
        // return null. For example, content 400x100 in a 1000x500 container gives min(2.5, 5) =
        // 2.5.
        return (contentWidth > 0 && contentHeight > 0)
                ? Math.min(containerWidth / contentWidth, containerHeight / contentHeight)
                : 0f;
    }

    // Maps a point to normalized content coordinates, or null if it lies outside the content.
    public final i4.g_2 hitTest(float wx, float wy) {
        float width = scaledWidth();
        float height = scaledHeight();
        boolean empty = (width <= 0 || height <= 0);
        boolean leftOf = wx < centeredX();
        boolean above = wy < centeredY();
        boolean rightOf = wx > centeredX() + scaledWidth();
        boolean below = wy > centeredY() + scaledHeight();
        boolean outside = empty || leftOf || above || rightOf || below;
        if (outside) return null;
        // Points exactly on an edge count as inside. For example, a 1000x500 image placed at 0,0
        // maps the point 250,125 to 0.25, 0.25.
        double x = (wx - centeredX()) / scaledWidth();
        double y = (wy - centeredY()) / scaledHeight();
        return new i4.g_2((Double) x, (Double) y);
    }

    public final float scaledHeight() {
        return fitScale() * contentHeight * scale;
    }

    public final float centeredX() {
        return (containerWidth - scaledWidth()) / 2 + offsetX;
    }

    public final float scaledWidth() {
        return fitScale() * contentWidth * scale;
    }

    /** The drawn image's left edge, top edge, width and height, as RemoteScreenView names them. */
    public final float imageLeft() {
        return centeredX();
    }

    public final float imageTop() {
        return centeredY();
    }

    public final float imageWidth() {
        return scaledWidth();
    }

    public final float imageHeight() {
        return scaledHeight();
    }

    public float containerWidth;
    public float containerHeight;
    public float contentWidth;
    public float contentHeight;
    public float scale;
    public float offsetX;
    public float offsetY;
}
