package text;

/** Stand-in: invented name for Compose TextLayoutResult (input, paragraphs; paths and boxes are empty: nothing is laid out). */
public class TextLayoutState {
    public TextLayoutCache cache;
    public ParagraphSet paragraphs = new ParagraphSet();

    public graphics.Painter getPathForRange(int start, int end) {
        return new graphics.Painter();
    }

    public geometry.Rect getBoundingBox(int offset) {
        // Always an empty box, where Compose gives the character's bounds.
        return new geometry.Rect(0f, 0f, 0f, 0f);
    }
}
