package app.ffi;

/**
 * A decrypted relay packet: its kind and payload.
 */
public class Packet extends h4.Packet {
    public byte type;
    public byte[] payload;

    /**
     * getKind reads type; both names give the same byte.
     */
    public final byte getKind() {
        return type;
    }
}
