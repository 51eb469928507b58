package text;

/** Stand-in: invented name for a text constant (EMPTY = TextRange.Zero's start). */
public final class TextDefaults {
    public static final int EMPTY = 0;

    private TextDefaults() {
    }
}
