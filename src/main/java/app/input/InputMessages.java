package app.input;

import app.ffi.InputAction;

import events.KeyChordEvent;
import events.KeyNameEvent;
import events.TextInputEvent;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Turns the input messages of the remote screen, the keyboard and the menus into the core's input
 * actions, in the order they are sent.
 */
public final class InputMessages {
    private InputMessages() {
    }

    /** The actions for one message; an unknown message gives none. */
    public static List<InputAction> toActions(Object message) {
        if (message instanceof MouseButtonMessage) {
            MouseButtonMessage m = (MouseButtonMessage) message;
            return Collections.singletonList(new InputAction.MouseButton(m.x, m.y, m.button, m.action));
        }
        if (message instanceof MouseScrollMessage) {
            MouseScrollMessage m = (MouseScrollMessage) message;
            return Collections.singletonList(new InputAction.Scroll(m.x, m.y, m.delta));
        }
        if (message instanceof KeyNameEvent) {
            // A named key is pressed and released.
            String key = ((KeyNameEvent) message).key;
            // Two actions in order, down then up, so the key is released on the remote side.
            return Arrays.asList(new InputAction.Key(key, true), new InputAction.Key(key, false));
        }
        if (message instanceof KeyChordEvent) {
            // The chord is a modifier and a key, for example ControlLeft and KeyA.
            List keys = ((KeyChordEvent) message).keys;
            // Only the first two keys are read; a chord with fewer than two throws
            // IndexOutOfBoundsException.
            return Collections.singletonList(new InputAction.KeyCombo((String) keys.get(0), (String) keys.get(1)));
        }
        if (message instanceof TextInputEvent) {
            return Collections.singletonList(new InputAction.Text(((TextInputEvent) message).text));
        }
        // An unknown message sends nothing instead of failing.
        return Collections.emptyList();
    }
}
