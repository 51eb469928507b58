package app.relay;

/**
 * A reply still awaited; the suspended handleMessage frame (ServiceSuspendState) keeps one.
 */
public class PendingReply {
}
