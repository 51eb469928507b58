/*
 * Handles pinch zoom on a RemoteScreenView by updating its shared ZoomPanState. Starting a scale
 * gesture sets the view's pinchSuppressed flag. Each scale step multiplies the current scale by
 * the detector's factor, clamps it to the 1 to 4 range, and recomputes the offsets so the pinch
 * focus stays in place, then clamps the offsets and redraws.
 */
package app.remote.ui;

import android.view.ScaleGestureDetector;

import checks.Assertions;
import util.MathUtils;

public final class ZoomGestureListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {

    public final RemoteScreenView view;

    public ZoomGestureListener(RemoteScreenView zv) {
        view = zv;
    }

    @Override
    public final boolean onScaleBegin(ScaleGestureDetector detector) {
        Assertions.checkParameter("detector", detector);
        view.pinchSuppressed = true;
        return true;
    }

    @Override
    public final boolean onScale(ScaleGestureDetector detector) {
        Assertions.checkParameter("detector", detector);
        RemoteScreenView zv = view;
        ZoomPanState state = zv.viewport;
        float[] scale = new float[]{state.scale};
        float mX = state.offsetX;
        float mY = zv.viewport.offsetY;
        // For example, a current scale of 3.5 with a factor of 1.5 gives 5.25, which is clamped to
        // 4.0.
        float clamped = MathUtils.clamp(detector.getScaleFactor() * scale[0], 1.0f, 4.0f);

        // Keep the focus point fixed on screen while zooming
        float ratio = clamped / scale[0];
        // For example, with width 1000, offsetX 0, focus x 700 and a ratio of 2: (0 + 500 - 700) *
        // 2 - 500 + 700 = -200.
        float newOffsetX = (mX + (zv.getWidth() / 2f) - detector.getFocusX()) * ratio - zv.getWidth() / 2f + detector.getFocusX();
        float newOffsetY = (mY + zv.getHeight() / 2f -  detector.getFocusY()) * ratio
                - zv.getHeight() / 2f
                + detector.getFocusY();
        zv.viewport.scale = clamped;
        zv.viewport.offsetX = newOffsetX;
        zv.viewport.offsetY = newOffsetY;

        zv.viewport.clampOffsets();
        zv.invalidate();
        return true;
    }
}
