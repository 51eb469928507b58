package app.relay;

/**
 * The host status under the names the viewer state reads: the status text names the card. A host
 * status holds no pending viewer request, so sharing does not open the connect card's session view
 * (LinkingState.hasPendingWork).
 */
public final class HostInfo extends HostStatus {
    public final String pendingRequest;
    public final String name;

    public HostInfo(String sessionId, String statusText, String sas) {
        super(sessionId, statusText, sas);
        // Always null, so a host status never carries a pending viewer request.
        this.pendingRequest = null;
        // The card title is the status text itself.
        this.name = statusText;
    }
}
