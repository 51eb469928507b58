package app.protocol;

/**
 * A protocol request; the suspended handleMessage frame (HandleMessageResume) keeps one.
 */
public class Request {
}
