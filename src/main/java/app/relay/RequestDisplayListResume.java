/*
 * Saves the now timestamp of a suspended requestDisplayListIfDue call. On resumption it stores the
 * result, flags label and calls that method again.
 */
package app.relay;

public final class RequestDisplayListResume extends o4.c_2 {
    public long now;
    public Object value;
    public int label;
    public final RelayConnection owner;

    public RequestDisplayListResume(RelayConnection owner, o4.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object o(Object result) {
        this.value = result;
        // Setting the top bit of label marks a resumed call, so the method continues from its
        // saved step.
        this.label |= Integer.MIN_VALUE;
        return this.owner.requestDisplayListIfDue(this);
    }
}
