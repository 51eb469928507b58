package app.incoming;

/** The incoming request as the view model builds it; see session.IncomingRequest. */
public final class IncomingRequest extends app.request.IncomingRequest {
    public IncomingRequest(String sessionId, String name, String code) {
        // Arguments go to app.request.IncomingRequest unchanged.
        super(sessionId, name, code);
    }
}
