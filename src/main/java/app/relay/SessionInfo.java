package app.relay;

/**
 * A session waiting for its password: the session JSON the backend returned and the computer's
 * name.
 */
public final class SessionInfo {
    /**
     * The session JSON is stored exactly as given. Nothing here parses it or checks it for null.
     */
    public final String json;
    /**
     * Stored as given, with no check for null or empty.
     */
    public final String name;

    public SessionInfo(String json, String name) {
        this.json = json;
        this.name = name;
    }
}
