package session;

/**
 * The viewer's current session with a computer: the backend's session id, the computer's 9-digit
 * id, its name, and whether the computer lets this phone control it; then how far the request
 * has come: the backend's status ("pending" while it waits for the computer), the computer's
 * platform when the backend gives one, whether a status poll has found it still waiting, whether
 * this phone has joined the session over the relay, the notice the remote controls show, and
 * whether its status is being fetched or the session opened. machineName and title are other
 * names of name, remoteId of displayId. Every instance is an app.protocol.SessionInfo.
 */
public class SessionInfo {
    public final String sessionId;
    public final String displayId;
    public final String name;
    public final boolean inputEnabled;
    public final String state;
    public final String deviceOs;
    public final boolean checkPending;
    public final boolean loggedIn;
    public final String label;
    public final boolean loading;
    public final String machineName;
    public final String title;
    public final String remoteId;

    /**
     * Takes ten arguments in field order; the three alias fields are derived here and never passed
     * in.
     */
    public SessionInfo(String sessionId, String displayId, String name, boolean inputEnabled, String state, String deviceOs,
            boolean checkPending, boolean loggedIn, String label, boolean loading) {
        this.sessionId = sessionId;
        this.displayId = displayId;
        this.name = name;
        this.inputEnabled = inputEnabled;
        this.state = state;
        this.deviceOs = deviceOs;
        this.checkPending = checkPending;
        this.loggedIn = loggedIn;
        this.label = label;
        this.loading = loading;
        // The aliases are copied from final fields at construction, so they always equal name and
        // displayId.
        this.machineName = name;
        this.title = name;
        this.remoteId = displayId;
    }

    @Override
    public String toString() {
        // The alias fields are not printed, as each repeats name or displayId.
        return "SessionInfo(sessionId=" + sessionId + ", displayId=" + displayId + ", name=" + name + ", inputEnabled=" + inputEnabled
                + ", state=" + state + ", deviceOs=" + deviceOs + ", checkPending=" + checkPending + ", loggedIn=" + loggedIn
                + ", label=" + label + ", loading=" + loading + ")";
    }
}
