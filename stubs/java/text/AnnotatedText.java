package text;

/** Stand-in: invented name for AnnotatedString (same as AnnotatedString/k2.g_2; string = its text). */
public class AnnotatedText extends AnnotatedString {
    public final String string;

    public AnnotatedText(String text) {
        super(text);
        this.string = text;
    }
}
