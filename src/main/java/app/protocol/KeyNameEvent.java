package app.protocol;

/**
 * The named key as the menus send it; the same event as events.KeyNameEvent.
 */
public final class KeyNameEvent extends events.KeyNameEvent {
    public KeyNameEvent(String key) {
        // A subclass of events.KeyNameEvent, so InputMessages turns it into the same key press and
        // release.
        super(key);
    }
}
