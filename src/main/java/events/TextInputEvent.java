package events;

/**
 * Text typed on the phone, to be typed on the computer.
 */
public final class TextInputEvent {
    public final String text;

    public TextInputEvent(String text) {
        // Stored unchanged; null or empty text is not rejected here.
        this.text = text;
    }
}
