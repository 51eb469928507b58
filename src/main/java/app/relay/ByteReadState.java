package app.relay;

/**
 * Keeps the byte, buffer and lock of a suspended sendPacket call.
 */
public final class ByteReadState extends o4.c_2 {
    public byte B$0;
    public byte[] L$0;
    public n5.a_2 L$1;
    public int I$0;
    public Object value;
    public int flags;
    public final RelayConnection owner;

    public ByteReadState(RelayConnection $receiver, o4.c_2 $completion) {
        super($completion);
        this.owner = $receiver;
    }

    @Override
    public final Object o(Object $result) {
        this.value = $result;
        this.flags |= Integer.MIN_VALUE;
        // Arguments are placeholders; the resumed call reads the saved fields instead.
        return this.owner.sendPacket((byte) 0, null, this);
    }
}
