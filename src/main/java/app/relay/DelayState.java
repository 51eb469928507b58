package app.relay;

/**
 * Holds the saved time of a suspended requestDisplayListIfDue call.
 */
public final class DelayState extends o4.c_2 {
    public long J$0;
    public Object value;
    public int flags;
    public final RelayConnection owner;

    public DelayState(RelayConnection $receiver, o4.c_2 $completion) {
        super($completion);
        this.owner = $receiver;
    }

    @Override
    public final Object o(Object $result) {
        this.value = $result;
        // The sign bit marks this call as a resume.
        this.flags |= Integer.MIN_VALUE;
        return this.owner.requestDisplayListIfDue(this);
    }
}
