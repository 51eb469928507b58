package app.protocol;

/**
 * A protocol request; the suspended handleMessage frame (ServiceSuspendState) keeps one.
 */
public class Request {
}
