package events;

import java.util.List;

/**
 * Keys held together, by their key codes (for example ControlLeft and KeyA).
 */
public final class KeyChordEvent {
    public final List keys;

    public KeyChordEvent(List keys) {
        // Stored as given, not copied, so later changes by the caller show here.
        this.keys = keys;
    }
}
