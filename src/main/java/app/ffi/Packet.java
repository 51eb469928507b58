package app.ffi;

/**
 * A decrypted relay packet: its kind and payload.
 */
public class Packet {
    public byte type;
    public byte[] payload;

    public final byte getKind() {
        return type;
    }
}
