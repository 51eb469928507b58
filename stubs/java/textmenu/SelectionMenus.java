package textmenu;

/** Stand-in: invented name for the text context-menu area (ContextMenuArea): no menu; the content is composed. */
public final class SelectionMenus {
    private SelectionMenus() {
    }

    public static void menuArea(Object modifier, textinput.SelectionController controller, Object content, o0.q_2 composer, int changed) {
        standin.Node.content(content, composer);
    }
}
