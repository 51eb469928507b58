package events;

/**
 * One named key (for example "Enter" or "F5") to press and release on the computer.
 */
public class KeyNameEvent {
    public final String key;

    public KeyNameEvent(String key) {
        // Stored unchanged; null or empty names are not rejected here.
        this.key = key;
    }
}
