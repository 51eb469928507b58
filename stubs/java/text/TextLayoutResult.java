package text;

/** Stand-in: invented name for AnnotatedString.Range (start, end, item). */
public class TextLayoutResult {
    public final int start;
    public final int end;
    public final Object item;

    public TextLayoutResult(Object item, int start, int end) {
        this.item = item;
        this.start = start;
        this.end = end;
    }
}
