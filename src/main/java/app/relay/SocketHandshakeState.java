package app.relay;

import javax.net.ssl.SSLSocket;

/**
 * Holds the socket and locals of a suspended connect call across resumption.
 */
public final class SocketHandshakeState extends o4.c_2 {
    public SSLSocket L$0;
    public androidx.lifecycle.a0_2 L$1;
    public Object result;
    public int flags;
    public final RelayConnection owner;

    public SocketHandshakeState(RelayConnection $receiver, o4.c_2 $completion) {
        super($completion);
        this.owner = $receiver;
    }

    @Override
    public final Object o(Object $result) {
        this.result = $result;
        // The sign bit tells connect it is resuming rather than starting.
        this.flags |= Integer.MIN_VALUE;
        return RelayConnection.connect(this.owner, null, this);
    }
}
