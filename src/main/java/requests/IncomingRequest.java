package requests;

/** The incoming request under the name the request card reads; see session.IncomingRequest. */
public class IncomingRequest extends session.IncomingRequest {
    public IncomingRequest(String sessionId, String name, String code) {
        // Forwards unchanged; the request card reads the same three fields.
        super(sessionId, name, code);
    }
}
