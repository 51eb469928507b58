package session;

/**
 * The viewer's current session with a computer: the backend's session id, the computer's 9-digit
 * id, its name, and whether the computer lets this phone control it. Every instance is an
 * app.protocol.SessionInfo.
 */
public class SessionInfo {
    public final String sessionId;
    public final String displayId;
    public final String name;
    public final boolean inputEnabled;

    public SessionInfo(String sessionId, String displayId, String name, boolean inputEnabled) {
        this.sessionId = sessionId;
        this.displayId = displayId;
        this.name = name;
        this.inputEnabled = inputEnabled;
    }

    @Override
    public String toString() {
        return "SessionInfo(sessionId=" + sessionId + ", displayId=" + displayId + ", name=" + name + ", inputEnabled=" + inputEnabled + ")";
    }
}
