package input;

/** Stand-in: invented name for TextFieldValue (same as p2.InputState); the most specific name. */
public class TextFieldValue extends p2.InputState {
    public TextFieldValue(long selection, int defaults, String text) {
        super(selection, defaults, text);
    }
}
