package app.coroutines;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import standin.Composition;
import standin.Fn;
import standin.Node;

/**
 * Stand-in: androidx.compose.ui.platform.ComposeView. Composes its content when attached to a
 * window, recomposes (on the main looper) when state changes, hosts the real views AndroidView
 * nodes create as its children, and prints its node tree as text ({@link #dump}): that print is
 * the screen. Tests find nodes by text or description, click them and type into fields.
 */
public class ComposeView extends ViewGroup {
    private Object content;
    private Composition composition;

    public ComposeView(Context context) {
        super(context);
    }

    /** The parent composition is not used: each view is its own root. */
    public void setParentCompositionContext(Object parent) {
    }

    /** Sets the content (a composable lambda) and composes it when attached. */
    public void setContent(Object content) {
        this.content = content;
        if (isAttachedToWindow()) startComposition();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (content != null) startComposition();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (composition != null) {
            composition.dispose();
            composition = null;
            syncViews();
        }
    }

    private void startComposition() {
        if (composition == null) {
            composition = new Composition();
            composition.view = this;
            composition.onComposed = this::syncViews;
        }
        composition.setContent(content);
    }

    /** The composition (null until attached). */
    public Composition getComposition() {
        return composition;
    }

    /** The root node of the tree (null until attached). */
    public Node root() {
        return composition == null ? null : composition.root;
    }

    /** Runs a pending recomposition now instead of on the next looper turn. */
    public void recomposeNow() {
        if (composition != null) composition.compose();
    }

    // ---- hosted Android views ----

    private void syncViews() {
        List<View> wanted = new ArrayList<>();
        if (composition != null) {
            for (Node n : composition.root.all()) if (n.view != null) wanted.add(n.view);
        }
        for (int i = getChildCount() - 1; i >= 0; i--) {
            if (!wanted.contains(getChildAt(i))) removeViewAt(i);
        }
        for (View v : wanted) {
            if (v.getParent() != this) {
                if (v.getParent() instanceof ViewGroup) ((ViewGroup) v.getParent()).removeView(v);
                addView(v, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            }
        }
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = MeasureSpec.getSize(widthMeasureSpec);
        int h = MeasureSpec.getSize(heightMeasureSpec);
        for (int i = 0; i < getChildCount(); i++) {
            // Every hosted view gets this view's full size, not the bounds Compose layout would
            // give it.
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(w, h);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) getChildAt(i).layout(0, 0, r - l, b - t);
    }

    // ---- the screen as text ----

    /** The node tree as indented text: texts, buttons with their state, fields with values, descriptions. */
    public String dump() {
        return composition == null ? "" : composition.dump();
    }

    // ---- test-facing helpers ----

    /** Every node, depth first. */
    public List<Node> nodes() {
        return composition == null ? new ArrayList<>() : composition.root.all();
    }

    /** The first node whose text or content description equals (else contains) the given string. */
    public Node find(String textOrDescription) {
        Node contains = null;
        for (Node n : nodes()) {
            String t = n.text();
            String d = n.description();
            if (textOrDescription.equals(t) || textOrDescription.equals(d)) return n;
            if (contains == null && ((t != null && t.contains(textOrDescription)) || (d != null && d.contains(textOrDescription)))) contains = n;
        }
        return contains;
    }

    /** The node (or nearest ancestor) that reacts to a click, for the node showing the string. */
    public Node findClickable(String textOrDescription) {
        for (Node n : nodes()) {
            if (n.onClick() != null && (textOrDescription.equals(n.description()) || textOrDescription.equals(n.allText()))) return n;
        }
        Node n = find(textOrDescription);
        while (n != null && n.onClick() == null) n = n.parent;
        return n;
    }

    /** Clicks the node showing the string: calls its recorded onClick. Throws when absent or disabled. */
    public void click(String textOrDescription) {
        Node n = findClickable(textOrDescription);
        if (n == null) throw new IllegalStateException("nothing to click: " + textOrDescription + "\n" + dump());
        boolean enabled = n.enabled();
        Object modEnabled = standin.Mod.find(n.modifier, "clickable", "enabled");
        if (n.get("onClick") == null && modEnabled instanceof Boolean) enabled = (Boolean) modEnabled;
        if (!enabled) throw new IllegalStateException("disabled: " + textOrDescription);
        Fn.call(n.onClick());
    }

    /** The text field labelled (or described, or holding) the string. */
    public Node findField(String labelOrValue) {
        Node fallback = null;
        for (Node n : nodes()) {
            if (!n.props.containsKey("onValueChange")) continue;
            if (fallback == null) fallback = n;
            Object label = n.get("label");
            Object value = n.get("value");
            if (labelOrValue.equals(label) || labelOrValue.equals(n.description()) || labelOrValue.equals(String.valueOf(value))
                    || (n.allText().contains(labelOrValue))) return n;
        }
        return labelOrValue.isEmpty() ? fallback : null;
    }

    /**
     * Types into a field: calls its onValueChange with the new text (as a TextFieldValue with the
     * cursor after it when the field holds one).
     */
    public void type(String labelOrValue, String text) {
        Node n = findField(labelOrValue);
        if (n == null) throw new IllegalStateException("no field: " + labelOrValue + "\n" + dump());
        Fn.call(n.get("onValueChange"), n.get("textFieldValue") == null ? text : new input.TextFieldValue(k2.TextRanges.of(text.length(), text.length()), 4, text));
    }
}
