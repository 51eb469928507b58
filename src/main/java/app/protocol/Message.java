package app.protocol;

/**
 * A protocol message; the suspended handleMessage frame (ServiceSuspendState) keeps one.
 */
public class Message {
}
