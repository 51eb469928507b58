package text;

/** Stand-in: another name for kotlin.text.Charsets (UTF_8 = e5.a_2.a). */
public final class TextCharsets {
    public static final java.nio.charset.Charset UTF_8 = e5.a_2.a;

    private TextCharsets() {}
}
