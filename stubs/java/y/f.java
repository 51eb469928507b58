package y;

/** Stand-in: R8 name for InlineChildren(text, inlineContents): no inline content is placed. */
public final class f {
    private f() {
    }

    public static void a(k2.g_2 text, java.util.List<?> inlineContents, o0.q_2 composer, int changed) {
    }
}
