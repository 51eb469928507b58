package app.relay;

/**
 * The host status under the names the viewer state reads: the session being shared is the
 * pending request, and the status text names the card.
 */
public final class HostInfo extends HostStatus {
    public final String pendingRequest;
    public final String name;

    public HostInfo(String sessionId, String statusText, String sas) {
        super(sessionId, statusText, sas);
        this.pendingRequest = sessionId;
        this.name = statusText;
    }
}
