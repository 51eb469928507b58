package y;

/** Stand-in: R8 name for ContextMenuArea(manager, content): no context menu; the content is composed. */
public final class m0_2 {
    private m0_2() {
    }

    public static void c(j0.b1_2 manager, Object content, o0.q_2 composer, int changed) {
        standin.Node.content(content, composer);
    }
}
