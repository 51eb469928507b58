package standin;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in: the layout node of the Compose stand-in. Each node keeps its kind, modifier chain,
 * children and a map of what a person would see or use (text, enabled, onClick, value,
 * onValueChange, contentDescription, role, ...). Widget stand-ins record on it with
 * {@link #open}/{@link #close} (containers) or {@link #leaf} (one node), then {@link #set}.
 * For example, Text: {@code Node.leaf(composer, "Text", modifier).set("text", text);} and a
 * button: {@code Node b = Node.open(composer, "Button", modifier); b.set("onClick", onClick)
 * .set("enabled", enabled); Node.content(content, RowScope, composer); Node.close(composer);}.
 */
public class Node extends app.layout.LayoutNode {
    /** What the node is: "Column", "Row", "Box", "Text", "Button", "TextField", ... */
    public String kind;
    /** The node's modifier chain (an a1.t_2, usually a {@link Mod}); never null. */
    public Object modifier = a1.q_2.a;
    /** The measure policy the layout code set (Column/Row/Box policy objects). */
    public Object policy;
    /** Child nodes in order, rebuilt after every composition pass. */
    public final List<Node> children = new ArrayList<>();
    public Node parent;
    /** Recorded properties, in recording order. */
    public final Map<String, Object> props = new LinkedHashMap<>();
    /** A real Android view hosted by this node (AndroidView), or null. */
    public android.view.View view;

    public Node(String kind) {
        this.kind = kind;
    }

    /** The factory the node-creating composables pass to createNode. */
    public static final z1.g_2 FACTORY = Setter.FACTORY;

    /** Records one property; returns this node for chaining. */
    public Node set(String key, Object value) {
        if (value == null) props.remove(key); else props.put(key, value);
        return this;
    }

    public Object get(String key) {
        return props.get(key);
    }

    public String text() {
        Object t = props.get("text");
        return t == null ? null : t.toString();
    }

    /** Whether the node is enabled (default true). */
    public boolean enabled() {
        Object e = props.get("enabled");
        return !(e instanceof Boolean) || (Boolean) e;
    }

    // ---- recording API used by widget stand-ins ----

    /**
     * Opens a node of the given kind at the composer's current position (a node group keyed by the
     * kind), clears what the previous pass recorded on it and applies the modifier. Must be
     * matched by {@link #close}.
     */
    public static Node open(Object composer, String kind, Object modifier) {
        o0.q_2 c = (o0.q_2) composer;
        c.startNodeGroup(kind.hashCode());
        if (c.S) c.k(FACTORY); else c.h0();
        Node node = c.currentNode();
        node.kind = kind;
        // Props are wiped on every pass, so a widget must set them all again; Compose nodes keep
        // their state between passes.
        node.props.clear();
        node.modifier = modifier == null ? a1.q_2.a : modifier;
        return node;
    }

    /** Closes the node opened last by {@link #open}. */
    public static void close(Object composer) {
        ((o0.q_2) composer).p(true);
    }

    /** Emits a node without children; the returned node may still be {@link #set} on. */
    public static Node leaf(Object composer, String kind, Object modifier) {
        Node n = open(composer, kind, modifier);
        close(composer);
        return n;
    }

    /**
     * AndroidView(factory, modifier, update): a node hosting a real view, made once by the
     * factory (called with the host Context) and updated on every pass; ComposeView adds it as a
     * child view.
     */
    public static Node androidView(Object composer, Object factory, Object modifier, Object update) {
        Node n = open(composer, "AndroidView", modifier);
        if (n.view == null) n.view = (android.view.View) Fn.call(factory, Platform.context((o0.q_2) composer));
        if (update != null) Fn.call(update, n.view);
        close(composer);
        return n;
    }

    /** The innermost open node of the composer (the root node outside any widget). */
    public static Node current(Object composer) {
        return ((o0.q_2) composer).currentNode();
    }

    /** Runs a content block with the composer (and an optional receiver scope first). */
    public static void content(Object block, Object composer) {
        if (block != null) Fn.call(block, composer, 0);
    }

    public static void content(Object block, Object scope, Object composer) {
        if (block != null) Fn.call(block, scope, composer, 0);
    }

    // ---- queries used by the view and tests ----

    /** All texts of this node and its descendants, joined by a space. */
    public String allText() {
        StringBuilder sb = new StringBuilder();
        collectText(sb);
        return sb.toString().trim();
    }

    private void collectText(StringBuilder sb) {
        String t = text();
        if (t != null) sb.append(t).append(' ');
        for (Node c : children) c.collectText(sb);
    }

    /** Depth-first list of this node and its descendants. */
    public List<Node> all() {
        List<Node> out = new ArrayList<>();
        addAll(out);
        return out;
    }

    private void addAll(List<Node> out) {
        out.add(this);
        for (Node c : children) c.addAll(out);
    }

    /** The onClick of this node: the recorded one, else the one of a clickable modifier. */
    public Object onClick() {
        Object click = props.get("onClick");
        if (click != null) return click;
        return Mod.find(modifier, "clickable", "onClick");
    }

    /** The content description: recorded, or from a semantics/description modifier. */
    public String description() {
        Object d = props.get("contentDescription");
        if (d == null) d = Semantics.of(modifier).get("contentDescription");
        return d == null ? null : d.toString();
    }

    /** Indented text form of this subtree: the screen as a person would read it. */
    public void dump(StringBuilder sb, int depth) {
        if ("Spacer".equals(kind) && props.isEmpty()) return;
        for (int i = 0; i < depth; i++) sb.append("  ");
        sb.append(kind == null ? "Node" : kind);
        String t = text();
        if (t != null) sb.append(" \"").append(t).append('"');
        for (Map.Entry<String, Object> e : props.entrySet()) {
            String k = e.getKey();
            Object v = e.getValue();
            if (k.equals("text") || k.equals("onClick") || k.equals("onValueChange")) continue;
            if (k.equals("enabled") && Boolean.TRUE.equals(v)) continue;
            if (v instanceof String || v instanceof Number || v instanceof Boolean || v instanceof CharSequence) {
                sb.append(' ').append(k).append('=');
                if (v instanceof CharSequence) sb.append('"').append(v).append('"'); else sb.append(v);
            }
        }
        for (Map.Entry<String, Object> e : Semantics.of(modifier).entrySet()) {
            if (props.containsKey(e.getKey()) || !(e.getValue() instanceof CharSequence)) continue;
            sb.append(' ').append(e.getKey()).append("=\"").append(e.getValue()).append('"');
        }
        if (onClick() != null) {
            boolean clickEnabled = enabled();
            Object modEnabled = Mod.find(modifier, "clickable", "enabled");
            if (props.get("onClick") == null && modEnabled instanceof Boolean) clickEnabled = (Boolean) modEnabled;
            sb.append(clickEnabled ? " [clickable]" : " [disabled]");
        }
        if (props.containsKey("onValueChange")) sb.append(" [editable]");
        if (view != null) sb.append(" view=").append(view.getClass().getSimpleName());
        sb.append('\n');
        for (Node c : children) c.dump(sb, depth + 1);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        dump(sb, 0);
        return sb.toString();
    }
}
