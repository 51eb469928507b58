package text;

/** Stand-in: invented name for SpanStyle (merge: the other style wins where given). */
public class TextStyle {
    public TextStyle merge(TextStyle other) {
        // The other style replaces this one whole; SpanStyle merges field by field.
        return other == null ? this : other;
    }
}
