package app.relay;

/**
 * A screen-sharing request on its way to ScreenHostService: the session to share. Every instance
 * is a HostTicket, which sets sessionId once when it is made.
 */
public abstract class CaptureTicket {
    /**
     * This class never sets it; HostTicket fills it in when made.
     */
    public String sessionId;
}
