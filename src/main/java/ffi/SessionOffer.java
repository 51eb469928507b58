package ffi;

/**
 * The offer of an incoming host session: its id, the secret for the handshake, and the host key.
 */
public class SessionOffer {
    public final String sessionId;
    public final String secret;
    /**
     * The host key is an int here; StartSessionLambda reads it with getInt.
     */
    public final int hostKey;

    public SessionOffer(String sessionId, String secret, int hostKey) {
        this.sessionId = sessionId;
        this.secret = secret;
        this.hostKey = hostKey;
    }
}
