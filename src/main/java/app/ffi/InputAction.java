package app.ffi;

/**
 * The input actions the viewer sends; x and y are in pixels of the shown frame.
 */
public abstract class InputAction extends ffi.InputAction {

    public static final class Text extends InputAction {
        public final String text;

        public Text(String text) {
            this.text = text;
        }
    }

    /** A key (for example "KeyA", "Enter", "ControlLeft") going down or up. */
    public static final class Key extends InputAction {
        public final String code;
        /**
         * true for the press, false for the release; a named-key tap is one of each, in that
         * order.
         */
        public final boolean down;

        public Key(String code, boolean down) {
            this.code = code;
            this.down = down;
        }
    }

    /** A modifier held while a key is pressed, for example "ControlLeft" with "KeyC". */
    public static final class KeyCombo extends InputAction {
        public final String modifier;
        /**
         * Both are codes of the same form as Key.code.
         */
        public final String key;

        public KeyCombo(String modifier, String key) {
            this.modifier = modifier;
            this.key = key;
        }
    }

    public static final class MouseMove extends InputAction {
        public final double x;
        public final double y;

        public MouseMove(double x, double y) {
            this.x = x;
            this.y = y;
        }
    }

    /** action: 1 click, 2 double click; button 0 is the primary button, 2 the secondary. */
    public static final class MouseButton extends InputAction {
        public final double x;
        public final double y;
        public final byte button;
        public final byte action;

        /**
         * Stored as given; button and action are not checked against their known values.
         */
        public MouseButton(double x, double y, byte button, byte action) {
            this.x = x;
            this.y = y;
            this.button = button;
            this.action = action;
        }
    }

    /** delta is limited to -1200..1200. */
    public static final class Scroll extends InputAction {
        public final double x;
        public final double y;
        public final double delta;

        /**
         * delta is stored as given; keeping it within -1200..1200 is up to the caller.
         */
        public Scroll(double x, double y, double delta) {
            this.x = x;
            this.y = y;
            this.delta = delta;
        }
    }
}
