package standin;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in: one composition (the content of a ComposeView). It keeps the group tree between
 * passes, recomposes the whole tree when any state changes (one pass per main-looper turn),
 * rebuilds the node tree after each pass and then runs remembered observers and side effects.
 */
public final class Composition {
    private static final List<Composition> ACTIVE = new CopyOnWriteArrayList<>();

    public final Node root = new Node("Root");
    final Group rootGroup = new Group(0, true);
    private Object content;
    private final app.compose.Composer composer;
    private volatile boolean scheduled;
    private boolean composing;
    private boolean disposed;
    /** Called after each pass (the view requests a layout, tests wait on it). */
    public Runnable onComposed;
    /** The host view (for LocalContext/LocalView lookups), may be null. */
    public android.view.View view;
    final ArrayList<Remembered> rememberedQueue = new ArrayList<>();
    final ArrayList<Object> sideEffects = new ArrayList<>();
    public int passes;

    public Composition() {
        rootGroup.node = root;
        composer = new app.compose.Composer(this);
    }

    public o0.q_2 composer() {
        return composer;
    }

    /** Sets the content (a composable lambda called with (Composer, int)) and composes it now. */
    public void setContent(Object content) {
        this.content = content;
        if (!ACTIVE.contains(this)) ACTIVE.add(this);
        disposed = false;
        compose();
    }

    /** Runs one composition pass now, on the calling (main) thread. */
    public void compose() {
        if (disposed || content == null || composing) return;
        composing = true;
        scheduled = false;
        try {
            composer.beginPass(rootGroup);
            Fn.call(content, composer, 1);
            composer.endPass();
            rootGroup.linkNodes(root);
            passes++;
        } finally {
            composing = false;
        }
        ArrayList<Remembered> remembered = new ArrayList<>(rememberedQueue);
        rememberedQueue.clear();
        for (Remembered r : remembered) r.onRemembered();
        ArrayList<Object> effects = new ArrayList<>(sideEffects);
        sideEffects.clear();
        for (Object e : effects) Fn.call(e);
        if (onComposed != null) onComposed.run();
    }

    /** Schedules one pass on the main looper (several state writes give one pass). */
    public synchronized void invalidate() {
        if (scheduled || disposed) return;
        scheduled = true;
        Main.handler().post(this::compose);
    }

    /** Forgets every remembered value (effects are cancelled and disposed). */
    public void dispose() {
        disposed = true;
        ACTIVE.remove(this);
        rootGroup.forget();
        rootGroup.children.clear();
        rootGroup.slots.clear();
        root.children.clear();
    }

    public void rememberedQueueAdd(Remembered value) {
        rememberedQueue.add(value);
    }

    public void sideEffectAdd(Object block) {
        sideEffects.add(block);
    }

    /** Called by state objects on every write that changes a value. */
    public static void stateChanged() {
        for (Composition c : ACTIVE) c.invalidate();
    }

    /** Text form of the node tree. */
    public String dump() {
        StringBuilder sb = new StringBuilder();
        for (Node n : root.children) n.dump(sb, 0);
        return sb.toString();
    }
}
