package input;

/** Stand-in: invented name for VisualTransformation (filter, here transform). */
public interface OutputTransformation {
    TransformedText transform(text.AnnotatedString text);
}
