package app.relay;

/**
 * Keeps the action and lock of a suspended runLocked call across resumption.
 */
public final class SessionState extends o4.c_2 {
    public v4.a_2 L$0;
    public n5.a_2 L$1;
    public int I$0;
    public Object value;
    public int flags;
    public final LinkingViewModel owner;

    public SessionState(LinkingViewModel $receiver, o4.c_2 $completion) {
        super($completion);
        this.owner = $receiver;
    }

    @Override
    public final Object o(Object $result) {
        this.value = $result;
        // The sign bit tells runLocked this is a resume.
        this.flags |= Integer.MIN_VALUE;
        return this.owner.runLocked(null, this);
    }
}
