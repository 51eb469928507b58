package font;

/** Stand-in: invented name for FontWeight constants (EMPHASIZED, a bold weight). */
public class TextWeight extends o2.k_2 {
    public static final TextWeight EMPHASIZED = new TextWeight(700);

    public TextWeight(int weight) {
        super(weight);
    }
}
