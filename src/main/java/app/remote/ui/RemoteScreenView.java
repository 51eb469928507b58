/*
 * Shows the remote screen image and turns local touch and mouse input into messages. onDraw scales
 * the current frame into the rectangle reported by the shared ZoomPanState and overlays an arrow
 * at the remote cursor's position in it; onSizeChanged feeds that state the view size. Input paths
 * map view coordinates through viewport.hitTest and pass MouseButtonMessage or MouseScrollMessage
 * objects to onInput, only while inputEnabled is true and hitTest returns non-null. The two
 * gesture listeners are built with a reference to this view.
 */
package app.remote.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.tormevex.android.R;

import app.input.MouseButtonMessage;
import app.input.MouseScrollMessage;
import app.relay.RemoteCursor;
import w5.l_2;

public final class RemoteScreenView extends View {
    /**
     * While null nothing is drawn over the background and the cursor is hidden too.
     */
    public Bitmap frame;
    public RemoteCursor cursor;
    public boolean inputEnabled;
    public v4.c_2 onInput = new b.EmptyBlock(12);
    public final ZoomPanState viewport;
    public final RectF dstRect = new RectF();
    public final Path cursorPath = new Path();
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    public final ScaleGestureDetector scaleDetector;
    public final GestureDetector gestureDetector;
    /**
     * Set when a second finger goes down, cleared by onTouchEvent on ACTION_DOWN; while true
     * gestureDetector receives no events.
     */
    public boolean scaling;
    /**
     * When true two-finger moves send no scroll; onTouchEvent clears it on each ACTION_DOWN.
     */
    public boolean pinchSuppressed;
    /**
     * Two-finger baseline in view pixels: focus is the midpoint of the pointers and span their
     * distance; the focus also advances after each sent scroll.
     */
    public float lastFocusX, lastFocusY, lastSpan;

    public RemoteScreenView(Context context) {
        super(context);
        w4.k_2.e("context", context);
        ZoomPanState zoomPanState = new ZoomPanState();
        zoomPanState.scale = 1.0F;
        this.viewport = zoomPanState;
        this.scaleDetector = new ScaleGestureDetector(context, new ZoomGestureListener(this));
        this.gestureDetector = new GestureDetector(context, new CanvasGestureListener(this));
        setContentDescription(context.getString(R.string.remote_screen));
        setFocusable(true);
        // Opaque black, visible wherever the frame rectangle does not cover the view.
        setBackgroundColor(-16777216);
    }

    public final void sendMouseButton(float x, float y, byte button, byte action) {
        if (this.inputEnabled) {
            // On a null result the press is dropped without notice.
            i4.g_2 point = this.viewport.hitTest(x, y);
            if (point != null) {
            this.onInput.e(new MouseButtonMessage(((Number) point.d).doubleValue(), ((Number) point.e).doubleValue(), button, action));
            }
        }
    }

    public final RemoteCursor getCursor() {
        return this.cursor;
    }

    public final boolean getInputEnabled() {
        return this.inputEnabled;
    }

    public final v4.c_2 getOnInput() {
        return this.onInput;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        w4.k_2.e("canvas", canvas);
        super.onDraw(canvas);
        Bitmap bitmap = this.frame;
        Paint paint = this.paint;
        ZoomPanState zoomPanState = this.viewport;
        if (bitmap != null) {
                float left = zoomPanState.imageLeft();
                float top = zoomPanState.imageTop();
                float right = zoomPanState.imageLeft() + zoomPanState.imageWidth();
                float bottom = zoomPanState.imageTop() + zoomPanState.imageHeight();
                RectF rect = this.dstRect;
                rect.set(left, top, right, bottom);
                // A null source rectangle draws the whole bitmap stretched into rect.
                canvas.drawBitmap(bitmap, null, rect, paint);
            }
        RemoteCursor remoteCursor = this.cursor;
            if (remoteCursor != null) {
                RemoteCursor shownCursor = (remoteCursor.visible && this.frame != null) ? remoteCursor : null;
                if (shownCursor != null) {
                    // Cursor x and y are fractions of the image: with imageLeft 10, imageWidth 200
                    // and x 0.5, cursorX is 110.
                    float cursorX = zoomPanState.imageLeft() + (zoomPanState.imageWidth() * shownCursor.x);
                    float cursorY = zoomPanState.imageTop() + (zoomPanState.imageHeight() * shownCursor.y);
                    float density = getResources().getDisplayMetrics().density;
                    // Arrow-shaped pointer: white fill with a black outline.
                    Path path = this.cursorPath;
                    path.reset();
                    path.moveTo(cursorX, cursorY);
                    // Offsets are dp times density, so at density 2 the outline runs from the tip
                    // to (x+8, y+36), (x+16, y+26) and (x+28, y+24).
                    path.lineTo(cursorX + (4 * density), cursorY + (18 * density));
                    path.lineTo(cursorX + (8 * density), cursorY + (13 * density));
                    path.lineTo(cursorX + (14 * density), cursorY + (12 * density));
                    path.close();
                    paint.setColor(-1);
                    Paint.Style style = Paint.Style.FILL;
                    paint.setStyle(style);
                    canvas.drawPath(path, paint);
                    paint.setColor(-16777216);
                    paint.setStyle(Paint.Style.STROKE);
                    paint.setStrokeWidth(density);
                    canvas.drawPath(path, paint);
                    // Restores FILL because the same paint serves the next bitmap and fill pass.
                    paint.setStyle(style);
            }
        }
    }

    @Override
    public final boolean onGenericMotionEvent(MotionEvent motionEvent) {
        w4.k_2.e("event", motionEvent);
        // Action 11 is ACTION_BUTTON_PRESS and action button 2 is BUTTON_SECONDARY; the event is
        // consumed even when hitTest drops the press.
        if (motionEvent.getAction() == 11 && motionEvent.getActionButton() == 2 && this.inputEnabled) {
                sendMouseButton(motionEvent.getX(), motionEvent.getY(), (byte) 2, (byte) 1);
                return true;
            }
        if (motionEvent.getAction() == 8 && this.inputEnabled) {
                float x = motionEvent.getX();
                float y = motionEvent.getY();
                // Action 8 is ACTION_SCROLL and axis 9 is AXIS_VSCROLL; the value is negated and
                // scaled, so a notch of 1.0 becomes -40.0.
                double axisValue = -motionEvent.getAxisValue(9) * 40;
                i4.g_2 point = this.viewport.hitTest(x, y);
                if (point != null) {
                    // False for NaN and infinite values, so those scrolls send nothing yet are
                    // still consumed.
                    if (Math.abs(axisValue) <= Double.MAX_VALUE) {
                    this.onInput.e(new MouseScrollMessage(((Number) point.d).doubleValue(), ((Number) point.e).doubleValue(), l_2.h(axisValue, -1200.0d, 1200.0d)));
                    }
                    return true;
                }
            }
        return super.onGenericMotionEvent(motionEvent);
    }

    @Override
    public final void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        ZoomPanState zoomPanState = this.viewport;
        zoomPanState.containerWidth = width;
        zoomPanState.containerHeight = height;
        // Every size change, such as a rotation, discards the current zoom and pan.
        zoomPanState.scale = 1.0f;
        zoomPanState.offsetX = 0.0f;
        zoomPanState.offsetY = 0.0f;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        w4.k_2.e("event", event);
        if (event.getActionMasked() == 0) {
            this.scaling = false;
            this.pinchSuppressed = false;
        }
        // Action 5 is ACTION_POINTER_DOWN; with exactly two pointers it records the baseline and
        // gives gestureDetector a cancelled copy so it abandons any one-finger gesture in
        // progress.
        if (event.getActionMasked() == 5 && event.getPointerCount() == 2) {
            this.scaling = true;
            this.lastFocusX = (event.getX(0) + event.getX(1)) / 2;
            this.lastFocusY = (event.getY(0) + event.getY(1)) / 2;
            this.lastSpan = (float) Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1));
            MotionEvent cancelEvent = MotionEvent.obtain(event);
            cancelEvent.setAction(MotionEvent.ACTION_CANCEL);
            this.gestureDetector.onTouchEvent(cancelEvent);
            cancelEvent.recycle();
        }
        this.scaleDetector.onTouchEvent(event);
        if (!this.scaling) {
            this.gestureDetector.onTouchEvent(event);
        }
        // A two-finger vertical drag that keeps the finger distance sends a scroll.
        if (event.getActionMasked() == 2 && event.getPointerCount() == 2 && !this.pinchSuppressed && this.inputEnabled) {
            float focusX = (event.getX(0) + event.getX(1)) / 2;
            float focusY = (event.getY(0) + event.getY(1)) / 2;
            float span = (float) Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1));
            // At density 2 a span drift under 24 px still counts as a scroll rather than a pinch.
            float tolerance = 12 * getResources().getDisplayMetrics().density;
            // At density 2, lastFocusY 500 and focusY 480 with focusX unchanged passes and hands
            // 20 / 2 = 10 to l_2.h. Moves of 3 px or less keep the baseline, so small steps add up
            // until one exceeds 3 px.
            if (Math.abs(span - this.lastSpan) < tolerance && Math.abs(focusY - this.lastFocusY) > Math.abs(focusX - this.lastFocusX) && Math.abs(focusY - this.lastFocusY) > 3.0f) {
                i4.g_2 point = this.viewport.hitTest(focusX, focusY);
                if (point != null) {
                    v4.c_2 listener = this.onInput;
                    double pointX = ((Number) point.d).doubleValue();
                    double pointY = ((Number) point.e).doubleValue();
                    // Positive when the fingers move up the screen.
                    float deltaY = this.lastFocusY - focusY;
                    float density = getResources().getDisplayMetrics().density;
                    listener.e(new MouseScrollMessage(pointX, pointY, l_2.h(deltaY / density, -1200.0d, 1200.0d)));
                }
                this.lastFocusX = focusX;
                this.lastFocusY = focusY;
            }
        }
        // Every touch event is consumed, whether or not anything was sent.
        return true;
    }

    @Override
    public final boolean performClick() {
        // Calls super so the click listener and accessibility event still fire.
        super.performClick();
        return true;
    }

    public final void setCursor(RemoteCursor remoteCursor) {
        this.cursor = remoteCursor;
    }

    public final void setInputEnabled(boolean enabled) {
        this.inputEnabled = enabled;
    }

    public final void setOnInput(v4.c_2 listener) {
        w4.k_2.e("<set-?>", listener);
        this.onInput = listener;
    }
}
