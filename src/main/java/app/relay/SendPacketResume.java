/*
 * Saves the packet kind, payload and write lock of a suspended RelayConnection.sendPacket call. On
 * resumption it stores the result, flags label and calls sendPacket again.
 */
package app.relay;

public final class SendPacketResume extends o4.c_2 {
    public byte kind;
    public byte[] payload;
    public n5.a_2 writeLock;
    public int I$0;
    public Object value;
    public int label;
    public final RelayConnection owner;

    public SendPacketResume(RelayConnection owner, o4.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object o(Object result) {
        this.value = result;
        this.label |= Integer.MIN_VALUE;
        // Kind 0 and a null payload are passed, because the resumed call reads its saved kind and
        // payload from this object.
        return this.owner.sendPacket((byte) 0, null, this);
    }
}
