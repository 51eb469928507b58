/*
 * Holds the state of a suspended ScrollAnimator.scrollBy call. resumeStep records the delivered
 * result, flags the state and calls scrollBy again with a zero delta and this frame.
 */
package app.remote.core;

import coroutines.ContinuationFrame;

public final class SuspendingStep extends ContinuationFrame {
    public Object result;
    public int state;
    public final ScrollAnimator animator;

    public SuspendingStep(ScrollAnimator scrollAnimator, ContinuationFrame continuationFrame) {
        super(continuationFrame);
        this.animator = scrollAnimator;
    }

    @Override
    public final Object resumeStep(Object obj) {
        this.result = obj;
        // the sign bit marks the call as being resumed
        this.state |= Integer.MIN_VALUE;
        return this.animator.scrollBy(0.0f, this);
    }
}
