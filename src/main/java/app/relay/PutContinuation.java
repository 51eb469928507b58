/*
 * Keeps the state of a suspended BoundedQueue.put call, with its packet and frame. On resume,
 * invokeSuspend stores the result and calls put again with this object in place of a new entry.
 */
package app.relay;

import h4.Packet;

import o4.ContinuationBase;

public final class PutContinuation extends ContinuationBase {
    public Long frame;
    public int label;
    public Packet packet;
    public final BoundedQueue owner;
    public Object value;

    public PutContinuation(BoundedQueue queue, ContinuationBase continuationBase) {
        super(continuationBase);
        this.owner = queue;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        // The sign bit marks the continuation as being resumed.
        this.label |= 0x80000000;
        return this.owner.put(null, this);
    }
}
