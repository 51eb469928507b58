/*
 * Holds the state of a suspended capture call on a CaptureSession, linked to its caller's frame
 * through the superclass. resumeStep stores the delivered value, flags the state and re-enters
 * CaptureSession.capture, passing this frame as the last argument.
 */
package app.remote.core;

import bounds.PixelRect;

import coroutines.ContinuationFrame;

public final class ResumableCall extends ContinuationFrame {
    public Object spilledObject;
    public PixelRect spilledBounds;
    public int spilledIndex;
    public int spilledCount;
    public Object value;
    public int state;
    public final CaptureSession session;

    public ResumableCall(CaptureSession captureSession, ContinuationFrame continuationFrame) {
        super(continuationFrame);
        this.session = captureSession;
    }

    @Override
    public final Object resumeStep(Object obj) {
        this.value = obj;
        // the sign bit marks the call as being resumed
        this.state |= Integer.MIN_VALUE;
        return CaptureSession.capture(this.session, null, null, this);
    }
}
