package text;

/** Stand-in: invented name for AnnotatedString (same as k2.g_2; text = its string). */
public class AnnotatedString extends k2.g_2 {
    public final String text;

    public AnnotatedString(String text) {
        super(text);
        this.text = text;
    }
}
