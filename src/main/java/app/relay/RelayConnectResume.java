/*
 * Keeps the socket and handshake of a suspended RelayConnection.connect call. On resumption it
 * stores the result, flags label and calls connect again with itself.
 */
package app.relay;

import javax.net.ssl.SSLSocket;

public final class RelayConnectResume extends o4.c_2 {
    public SSLSocket socket;
    public androidx.lifecycle.a0_2 handshake;
    public Object result;
    public int label;
    public final RelayConnection owner;

    public RelayConnectResume(RelayConnection owner, o4.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object o(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Passes null for the first argument, because a resumed call reads its saved state from
        // this object.
        return RelayConnection.connect(this.owner, null, this);
    }
}
