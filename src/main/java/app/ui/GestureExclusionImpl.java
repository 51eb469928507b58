package app.ui;

import android.graphics.Rect;

import app.common.ArrayKt;

public final class GestureExclusionImpl extends GestureExclusion {
    // Excludes the area from (0, 0) to the given width and height from system gestures.
    @Override
    public final void updateExclusion(HostView hostView, int width, int height) {
        // Only one rectangle is excluded; calling again replaces the previous exclusion.
        hostView.setSystemGestureExclusionRects(ArrayKt.toRectList(new Rect[]{new Rect(0, 0, width, height)}));
    }
}
