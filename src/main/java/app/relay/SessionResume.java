/*
 * Continuation frame for LinkingViewModel.loadSession that also keeps an id string across the
 * suspension; o saves the result, sets label's sign bit and re-enters loadSession with this frame.
 */
package app.relay;

import o4.c_2;

public final class SessionResume extends c_2 {
    public String id;
    public Object result;
    public int label;
    public final LinkingViewModel this$0;

    public SessionResume(LinkingViewModel linkingViewModel, c_2 continuation) {
        super(continuation);
        this.this$0 = linkingViewModel;
    }

    @Override
    public final Object o(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return LinkingViewModel.loadSession(this.this$0, this);
    }
}
