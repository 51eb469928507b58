package h4;

/**
 * A host session as the stop step names it: its session id.
 */
public final class SessionInfo {
    public final String sessionId;

    public SessionInfo(String sessionId) {
        // Only the id is kept, as the stop step needs nothing else.
        this.sessionId = sessionId;
    }
}
