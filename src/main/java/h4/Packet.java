package h4;

/**
 * A decrypted relay packet under the name the frame queue's entries keep; every one is an
 * app.ffi.Packet.
 */
public class Packet {
}
