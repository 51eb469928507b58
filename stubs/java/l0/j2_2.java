package l0;

/** Stand-in: R8 name for Material3 Text (b, with its 18 parameters) and ProvideTextStyle (a). */
public final class j2_2 {
    private j2_2() {
    }

    /** Text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style). */
    public static void b(String text, Object modifier, long color, long fontSize, Object fontWeight, Object fontFamily,
            long letterSpacing, Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines,
            int minLines, Object style, o0.q_2 composer, int changed, int changed1, int defaults) {
        standin.Material.text(text, modifier, composer);
    }

    /** ProvideTextStyle(style) { content }: the style is not drawn, the content is composed. */
    public static void a(Object style, Object content, o0.q_2 composer, int changed) {
        standin.Node.content(content, composer);
    }
}
