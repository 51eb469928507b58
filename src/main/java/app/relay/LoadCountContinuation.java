/*
 * Holds the suspended state of RemoteViewModel.loadCount. On resume, invokeSuspend saves the
 * incoming result and calls loadCount again with this object so it can continue from label.
 */
package app.relay;

import o4.ContinuationBase;

public final class LoadCountContinuation extends ContinuationBase {
    public int label;
    public final RemoteViewModel owner;
    public int result;
    public Object value;

    public LoadCountContinuation(RemoteViewModel remoteViewModel, ContinuationBase continuationBase) {
        super(continuationBase);
        this.owner = remoteViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        // The sign bit marks the continuation as being resumed.
        this.label |= 0x80000000;
        return this.owner.loadCount(this);
    }
}
