/*
 * Holds the saved locals of a suspended RelayConnection.handleMessage call: the message, request,
 * pending reply and four ints. Resuming sends control back into handleMessage with this object.
 */
package app.relay;

import app.protocol.Message;
import app.protocol.Request;

public final class HandleMessageResume extends o4.c_2 {
    public Message message;
    public Request request;
    public PendingReply reply;
    public int I$0;
    public int I$1;
    public int I$2;
    public int I$3;
    public Object result;
    public int label;
    public final RelayConnection owner;

    public HandleMessageResume(RelayConnection connection, o4.c_2 completion) {
        super(completion);
        this.owner = connection;
    }

    @Override
    public final Object o(Object result) {
        this.result = result;
        // Setting the top bit of label marks this as a resumed call, not a fresh one.
        this.label |= Integer.MIN_VALUE;
        // Passes null for the message, because a resumed call reads its saved values from this
        // object's fields.
        return RelayConnection.handleMessage(this.owner, null, this);
    }
}
