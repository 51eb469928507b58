/*
 * Keeps the state of a suspended BoundedQueue.take call. On resume, invokeSuspend records the
 * result and calls take again with this object so it resumes from label.
 */
package app.relay;

import o4.ContinuationBase;

public final class TakeContinuation extends ContinuationBase {
    public int label;
    public final BoundedQueue owner;
    public Object value;

    public TakeContinuation(BoundedQueue queue, ContinuationBase continuationBase) {
        super(continuationBase);
        this.owner = queue;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        // The sign bit marks the continuation as being resumed.
        this.label |= 0x80000000;
        return this.owner.take(this);
    }
}
