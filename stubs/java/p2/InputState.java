package p2;

/** Stand-in: invented name for TextFieldValue(text, selection): value and text = the annotated text, selection = the packed range. Created as input.TextFieldValue, it passes both names' casts. */
public class InputState {
    public final text.AnnotatedText value;
    public final text.AnnotatedText text;
    public final long selection;

    /** TextFieldValue$default(selection, mask, text). */
    public InputState(long selection, int defaults, String text) {
        this.value = new text.AnnotatedText(text);
        this.text = this.value;
        this.selection = selection;
    }

    @Override
    public boolean equals(Object o) {
        // Spans and composition are not compared, unlike TextFieldValue, which compares both.
        return o instanceof InputState && ((InputState) o).selection == selection && ((InputState) o).text.string.equals(text.string);
    }

    @Override
    public int hashCode() {
        return text.string.hashCode() * 31 + Long.hashCode(selection);
    }
}
