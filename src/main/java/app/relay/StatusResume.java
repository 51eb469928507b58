/*
 * Continuation frame for LinkingViewModel.loadStatus with a viewModel slot kept across the
 * suspension; o records the result, sets label's sign bit and calls loadStatus with this frame.
 */
package app.relay;

import o4.c_2;

public final class StatusResume extends c_2 {
    public LinkingViewModel viewModel;
    public Object result;
    public int label;
    public final LinkingViewModel this$0;

    public StatusResume(LinkingViewModel linkingViewModel, c_2 continuation) {
        super(continuation);
        this.this$0 = linkingViewModel;
    }

    @Override
    public final Object o(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return LinkingViewModel.loadStatus(this.this$0, this);
    }
}
