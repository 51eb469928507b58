package text;

/** Stand-in: invented name for MultiParagraph (no lines are laid out: every offset is on line 0). */
public class ParagraphSet {
    public int getLineForOffset(int offset) {
        return 0;
    }
}
