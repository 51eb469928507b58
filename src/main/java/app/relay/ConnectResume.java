/*
 * Continuation frame for LinkingViewModel.connect: o stores the resumed result, sets the sign bit
 * of label and calls connect again with this frame as its continuation.
 */
package app.relay;

import o4.c_2;

public final class ConnectResume extends c_2 {
    public Object result;
    public int label;
    public final LinkingViewModel this$0;

    public ConnectResume(LinkingViewModel linkingViewModel, c_2 continuation) {
        super(continuation);
        this.this$0 = linkingViewModel;
    }

    @Override
    public final Object o(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.connect(null, false, this);
    }
}
