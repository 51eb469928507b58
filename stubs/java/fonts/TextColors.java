package fonts;

/** Stand-in: invented name for FontWeight constants (primary bold, secondary medium); the name is misleading. */
public class TextColors extends o2.k_2 {
    public static final TextColors primary = new TextColors(700);
    public static final TextColors secondary = new TextColors(500);

    public TextColors(int weight) {
        super(weight);
    }
}
