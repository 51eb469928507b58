/*
 * Holds only the result and label between suspensions; o re-enters launchSession on the owning
 * ScreenShareSession with null for both arguments and this frame as the continuation.
 */
package app.relay;

import o4.c_2;

/**
 * Resume frame for launchSession; o returns what the resumed launchSession returns.
 */
public final class LaunchSessionResume extends c_2 {
    public Object result;
    public int label;
    public final ScreenShareSession this$0;

    public LaunchSessionResume(ScreenShareSession screenShareSession, c_2 continuation) {
        super(continuation);
        this.this$0 = screenShareSession;
    }

    @Override
    public final Object o(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.launchSession(null, null, this);
    }
}
