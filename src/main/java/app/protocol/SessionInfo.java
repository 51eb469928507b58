package app.protocol;

/**
 * The current session under the name the saved-computer actions read; see session.SessionInfo.
 */
public final class SessionInfo extends session.SessionInfo {
    public SessionInfo(String sessionId, String displayId, String name, boolean inputEnabled, String state, String deviceOs,
            boolean checkPending, boolean loggedIn, String label, boolean loading) {
        // Every argument goes to session.SessionInfo in the same order; nothing is added.
        super(sessionId, displayId, name, inputEnabled, state, deviceOs, checkPending, loggedIn, label, loading);
    }
}
