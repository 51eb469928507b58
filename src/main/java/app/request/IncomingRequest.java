package app.request;

/** The incoming request under another name the screens use; see session.IncomingRequest. */
public class IncomingRequest extends requests.IncomingRequest {
    /**
     * Adds no state; all three values go straight to the superclass.
     */
    public IncomingRequest(String sessionId, String name, String code) {
        super(sessionId, name, code);
    }
}
