package app.relay;

import o4.c_2;

/**
 * Resume frame for launchSession; o always reports a suspension, whatever launchSession returns.
 */
public final class CredentialsResume extends c_2 {
    public Object result;
    public int label;
    public final ScreenShareSession this$0;

    public CredentialsResume(ScreenShareSession screenShareSession, c_2 continuation) {
        super(continuation);
        this.this$0 = screenShareSession;
    }

    @Override
    public final Object o(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        this.this$0.launchSession(null, null, this);
        return n4.a_2.COROUTINE_SUSPENDED;
    }
}
