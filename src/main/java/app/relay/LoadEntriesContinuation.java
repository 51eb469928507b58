/*
 * Holds the suspended state of RemoteViewModel.loadEntries, including a working list. On resume,
 * invokeSuspend saves the result and re-enters loadEntries with this object so it continues where
 * label points.
 */
package app.relay;

import java.util.ArrayList;

import o4.ContinuationBase;

public final class LoadEntriesContinuation extends ContinuationBase {
    public ArrayList list;
    public int label;
    public final RemoteViewModel owner;
    public Object value;

    public LoadEntriesContinuation(RemoteViewModel remoteViewModel, ContinuationBase continuationBase) {
        super(continuationBase);
        this.owner = remoteViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        // The sign bit marks the continuation as being resumed.
        this.label |= 0x80000000;
        return this.owner.loadEntries(this);
    }
}
