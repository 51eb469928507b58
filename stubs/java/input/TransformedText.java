package input;

/** Stand-in: invented name for TransformedText(text, offsetMapping). */
public final class TransformedText {
    public final text.AnnotatedString text;
    public final Object offsetMapping;

    public TransformedText(text.AnnotatedString text, Object offsetMapping) {
        this.text = text;
        this.offsetMapping = offsetMapping;
    }
}
