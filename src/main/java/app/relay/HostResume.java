/*
 * Continuation frame for LinkingViewModel.loadHost: o records the result, sets label's sign bit,
 * and calls the static loadHost with the owning view model and this frame.
 */
package app.relay;

import o4.c_2;

public final class HostResume extends c_2 {
    public Object result;
    public int label;
    public final LinkingViewModel this$0;

    public HostResume(LinkingViewModel linkingViewModel, c_2 continuation) {
        super(continuation);
        this.this$0 = linkingViewModel;
    }

    @Override
    public final Object o(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return LinkingViewModel.loadHost(this.this$0, this);
    }
}
