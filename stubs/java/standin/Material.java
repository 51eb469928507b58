package standin;

/**
 * Stand-in: the Material3 composables that show something (Text, buttons, text field, menus,
 * surface, divider, progress indicator, image). Each records on its node what a person would see
 * or use; nothing is measured or drawn. The R8 and invented names (l0.j2_2, l0.s1_2, l0.o_2,
 * l0.k1_2, l0.q1_2, material.*) call these.
 */
public final class Material {
    private Material() {
    }

    /** Text(text, modifier, ...): a Text node holding the string. */
    public static void text(Object text, Object modifier, Object composer) {
        Node.leaf(composer, "Text", modifier).set("text", text == null ? "" : text.toString());
    }

    /**
     * A button of the given kind: onClick and enabled recorded, the content composed inside (with
     * the scope as receiver when not null); its label is the texts composed inside.
     */
    public static void button(String kind, Object onClick, Object modifier, boolean enabled, Object scope, Object content, Object composer) {
        Node n = Node.open(composer, kind, modifier);
        n.set("onClick", onClick).set("enabled", enabled);
        if (scope != null) Node.content(content, scope, composer); else Node.content(content, composer);
        Node.close(composer);
    }

    /**
     * A text field: value (a String, or a TextFieldValue kept as textFieldValue and shown by its
     * text), onValueChange, enabled; the label content is composed inside it.
     */
    public static Node textField(Object value, Object onValueChange, Object modifier, boolean enabled, Object label,
            Object visualTransformation, Object keyboardActions, boolean singleLine, Object composer) {
        Node n = Node.open(composer, "TextField", modifier);
        if (value instanceof p2.InputState) n.set("textFieldValue", value);
        n.set("value", value instanceof p2.InputState ? ((p2.InputState) value).text.string : value == null ? "" : value.toString())
                .set("onValueChange", onValueChange).set("enabled", enabled);
        if (visualTransformation instanceof p2.q_2) n.set("password", true);
        if (keyboardActions instanceof y.o0_2) n.set("onDone", ((y.o0_2) keyboardActions).onDone);
        if (singleLine) n.set("singleLine", true);
        Node.content(label, composer);
        Node.close(composer);
        return n;
    }

    /** DropdownMenu(expanded, onDismissRequest, content): the content (a column) only while expanded. */
    public static void dropdownMenu(boolean expanded, Object onDismissRequest, Object modifier, Object content, Object composer) {
        if (!expanded) return;
        Node n = Node.open(composer, "DropdownMenu", modifier);
        n.set("onDismissRequest", onDismissRequest);
        Node.content(content, t.s_2.INSTANCE, composer);
        Node.close(composer);
    }

    /** DropdownMenuItem(text, onClick, enabled): the text content composed inside. */
    public static void menuItem(Object text, Object onClick, Object modifier, boolean enabled, Object composer) {
        button("MenuItem", onClick, modifier, enabled, null, text, composer);
    }

    /** Surface(modifier, shape, color, border, content): a container node. */
    public static void surface(Object modifier, Object shape, long color, Object border, Object content, Object composer) {
        // The color is ignored in this stub, unlike the Material3 Surface, which fills its shape
        // with it.
        Node n = Node.open(composer, "Surface", modifier);
        n.set("shape", shape).set("border", border);
        Node.content(content, composer);
        Node.close(composer);
    }

    /** HorizontalDivider. */
    public static void divider(Object modifier, Object composer) {
        Node.leaf(composer, "Divider", modifier);
    }

    /** CircularProgressIndicator: shows that something is under way. */
    public static void progress(Object modifier, Object composer) {
        Node.leaf(composer, "ProgressIndicator", modifier);
    }

    /** Image(painter, contentDescription, modifier); a bitmap's size is what a person sees of it. */
    public static void image(Object painter, String contentDescription, Object modifier, Object composer) {
        Node n = Node.leaf(composer, "Image", modifier).set("painter", painter).set("contentDescription", contentDescription);
        if (painter instanceof android.graphics.Bitmap) n.set("bitmap", ((android.graphics.Bitmap) painter).getWidth() + "x" + ((android.graphics.Bitmap) painter).getHeight());
    }
}
