/*
 * Turns touch gestures on a RemoteScreenView into mouse events and viewport panning. Taps, double
 * taps and long presses become sendMouseButton calls at the touch coordinates, while scrolls shift
 * the offsets of the view's shared ZoomPanState. Long presses and scrolls are ignored while the
 * view's scaling flag is set, and a scroll only pans once the scale is above 1.0.
 */
package app.remote.ui;

import android.view.GestureDetector;
import android.view.MotionEvent;

import checks.Assertions;

public final class CanvasGestureListener extends GestureDetector.SimpleOnGestureListener {

    public final RemoteScreenView view;

    public CanvasGestureListener(RemoteScreenView view) {
        this.view = view;
    }

    /**
     * Returning true claims the gesture; if onDown returned false, GestureDetector would not
     * report the later tap, double-tap, long-press or scroll callbacks.
     */
    @Override
    public final boolean onDown(MotionEvent motionEvent) {
        Assertions.checkParameter("e", motionEvent);
        return true;
    }

    @Override
    public final boolean onSingleTapConfirmed(MotionEvent motionEvent) {
        Assertions.checkParameter("e", motionEvent);
        float x = motionEvent.getX();
        float y = motionEvent.getY();
        RemoteScreenView view = this.view;
        // The two byte arguments differ by gesture: (0, 1) for a confirmed single tap, (0, 2) for
        // a double tap and (2, 1) for a long press.
        view.sendMouseButton(x, y, (byte) 0, (byte) 1);
        // performClick keeps the view's own click handling and accessibility click events in step
        // with the tap.
        view.performClick();
        return true;
    }

    @Override
    public final boolean onDoubleTap(MotionEvent motionEvent) {
        Assertions.checkParameter("e", motionEvent);
        this.view.sendMouseButton(motionEvent.getX(), motionEvent.getY(), (byte) 0, (byte) 2);
        return true;
    }

    @Override
    public final void onLongPress(MotionEvent motionEvent) {
        Assertions.checkParameter("e", motionEvent);
        RemoteScreenView view = this.view;
        if (!view.scaling) {
            view.sendMouseButton(motionEvent.getX(), motionEvent.getY(), (byte) 2, (byte) 1);
        }
    }

    @Override
    public final boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent2, float f, float f2) {
        Assertions.checkParameter("e2", motionEvent2);
        RemoteScreenView view = this.view;
        if (!view.scaling) {
            ZoomPanState state = view.viewport;
            // Panning only applies while zoomed in
            if (state.scale > 1.0f) {
                // GestureDetector reports scroll distances as old minus new position, so they are
                // positive when the finger moves left or up; subtracting them moves the content
                // with the finger, and clampOffsets limits the result before the redraw.
                state.offsetX -= f;
                state.offsetY -= f2;
                state.clampOffsets();
                view.invalidate();
            }
        }
        return true;
    }

}
