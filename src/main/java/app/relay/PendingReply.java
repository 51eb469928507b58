package app.relay;

/**
 * A reply still awaited; the suspended handleMessage frame (HandleMessageResume) keeps one.
 */
public class PendingReply {
}
