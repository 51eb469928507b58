/*
 * Continuation frame for LinkingViewModel.loadScreen that also keeps a SessionInfo across the
 * suspension; o stores the result, sets label's sign bit and re-enters loadScreen with this frame.
 */
package app.relay;

import registration.SessionInfo;

import o4.c_2;

public final class ScreenResume extends c_2 {
    public SessionInfo sessionInfo;
    public Object result;
    public int label;
    public final LinkingViewModel this$0;

    public ScreenResume(LinkingViewModel linkingViewModel, c_2 continuation) {
        super(continuation);
        this.this$0 = linkingViewModel;
    }

    @Override
    public final Object o(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return LinkingViewModel.loadScreen(this.this$0, null, null, this);
    }
}
