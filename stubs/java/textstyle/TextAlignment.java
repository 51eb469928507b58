package textstyle;

/** Stand-in: invented name for TextAlign, boxed (same as paragraph.TextAlignment). */
public class TextAlignment extends paragraph.TextAlignment {
    public TextAlignment(int value) {
        super(value);
    }
}
