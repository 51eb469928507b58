package session;

/**
 * Another device asking to view this phone's screen: the backend's session id, the asking
 * device's name and the code both sides show. Every instance is an app.incoming.IncomingRequest.
 */
public class IncomingRequest {
    public final String sessionId;
    public final String name;
    public final String code;

    /**
     * The fields are set once here and never change afterwards.
     */
    public IncomingRequest(String sessionId, String name, String code) {
        this.sessionId = sessionId;
        this.name = name;
        this.code = code;
    }

    @Override
    public String toString() {
        // Every field, the code included, appears in this text.
        return "IncomingRequest(sessionId=" + sessionId + ", name=" + name + ", code=" + code + ")";
    }
}
