package font;

/** Stand-in: invented name for FontWeight constants (bold); the name is misleading. */
public class TextColors extends o2.k_2 {
    public static final TextColors bold = new TextColors(700);

    public TextColors(int weight) {
        super(weight);
    }
}
