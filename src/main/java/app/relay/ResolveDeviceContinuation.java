/*
 * Carries the suspended state of RemoteViewModel.resolveDevice, keeping the device in progress. On
 * resume, invokeSuspend saves the result as input and calls the static resolveDevice with the
 * owner and this object.
 */
package app.relay;

import h4.Device;

import o4.ContinuationBase;

public final class ResolveDeviceContinuation extends ContinuationBase {
    public Device device;
    public Object input;
    public int label;
    public final RemoteViewModel owner;

    public ResolveDeviceContinuation(RemoteViewModel remoteViewModel, ContinuationBase continuationBase) {
        super(continuationBase);
        this.owner = remoteViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.input = result;
        // The sign bit marks the continuation as being resumed.
        this.label |= 0x80000000;
        return RemoteViewModel.resolveDevice(this.owner, this);
    }
}
