package app.protocol;

/**
 * A protocol message; the suspended handleMessage frame (HandleMessageResume) keeps one.
 */
public class Message {
}
