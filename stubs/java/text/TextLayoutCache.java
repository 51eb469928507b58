package text;

/** Stand-in: invented name for TextLayoutInput (its text). */
public class TextLayoutCache {
    public AnnotatedText text;
}
