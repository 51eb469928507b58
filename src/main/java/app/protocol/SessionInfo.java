package app.protocol;

/**
 * The current session under the name the saved-computer actions read; see session.SessionInfo.
 */
public final class SessionInfo extends session.SessionInfo {
    public SessionInfo(String sessionId, String displayId, String name, boolean inputEnabled) {
        super(sessionId, displayId, name, inputEnabled);
    }
}
