package o0;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import standin.Group;
import standin.Node;

/**
 * Stand-in: the Composer (R8 name o0.q_2; also runtime.Composer and app.compose.Composer, which
 * extend it). Positional memoisation: groups are matched by key and position, each group keeps
 * its remembered slots between passes; {@code S}/{@code inserting} is true while a group is
 * composed for the first time. Both spellings of each member are here.
 */
public class q_2 {
    /** inserting */
    public boolean S;
    public boolean inserting;
    /** compoundKeyHash */
    public long T;
    public long compoundKeyHash;
    public long compositeKeyHash;
    /** Change-list writer, insert table, and node counts/indexes of the real composer (R8 names; used only by the merged ActionRunner). */
    public p0.b_2 M = new p0.b_2();
    public b2 G;
    public int[] o;
    public j.y_2 v;

    /** The composition this composer belongs to. */
    public final standin.Composition composition;

    private static final class Frame {
        final Group group;
        final boolean inserting;
        final long hash;
        int slot;
        int child;
        Map<Object, Object> provided;

        Frame(Group group, boolean inserting, long hash) {
            this.group = group;
            this.inserting = inserting;
            this.hash = hash;
        }
    }

    private final ArrayList<Frame> stack = new ArrayList<>();

    protected q_2(standin.Composition composition) {
        this.composition = composition;
    }

    // ---- passes ----

    /** Starts a pass at the root group. */
    public final void beginPass(Group root) {
        stack.clear();
        Frame f = new Frame(root, root.children.isEmpty() && root.slots.isEmpty(), 0);
        stack.add(f);
        setInserting(f.inserting);
        setHash(0);
    }

    /** Ends a pass, dropping what the pass did not reach. */
    public final void endPass() {
        while (!stack.isEmpty()) endGroup(false);
    }

    private Frame top() {
        return stack.get(stack.size() - 1);
    }

    private void setInserting(boolean value) {
        S = value;
        inserting = value;
    }

    private void setHash(long value) {
        T = value;
        compoundKeyHash = value;
        compositeKeyHash = value;
    }

    /** Starts a group with the given key (a node group when isNode). */
    public final void startGroup(int key, boolean isNode) {
        Frame f = top();
        ArrayList<Group> children = f.group.children;
        Group g = null;
        boolean created = false;
        if (!f.inserting) {
            for (int j = f.child; j < children.size(); j++) {
                Group cand = children.get(j);
                if (cand.key == key && cand.isNode == isNode) {
                    // Groups passed over were not composed this time: they leave the composition.
                    for (int r = j - 1; r >= f.child; r--) children.remove(r).forget();
                    g = cand;
                    break;
                }
            }
        }
        if (g == null) {
            g = new Group(key, isNode);
            children.add(f.child, g);
            created = true;
        }
        f.child++;
        long hash = Long.rotateLeft(f.hash, 3) ^ key;
        Frame nf = new Frame(g, f.inserting || created, hash);
        stack.add(nf);
        setInserting(nf.inserting);
        setHash(hash);
    }

    /** Ends the current group; children and slots the pass did not reach are dropped. */
    public final void endGroup(boolean isNode) {
        Frame f = stack.remove(stack.size() - 1);
        Group g = f.group;
        if (!f.inserting) {
            while (g.children.size() > f.child) g.children.remove(g.children.size() - 1).forget();
            while (g.slots.size() > f.slot) standin.Remembered.forget(g.slots.remove(g.slots.size() - 1));
        }
        if (!stack.isEmpty()) {
            Frame t = top();
            setInserting(t.inserting);
            setHash(t.hash);
        }
    }

    /** Keeps the rest of the current group as it was (skipToGroupEnd). */
    public final void skipToGroupEnd() {
        Frame f = top();
        f.child = f.group.children.size();
        f.slot = f.group.slots.size();
    }

    // ---- remembered slots ----

    /** rememberedValue: the next slot, or the Empty marker when inserting or past the end. */
    public final Object rememberedValue() {
        Frame f = top();
        if (f.inserting) return l_2.a;
        int i = f.slot++;
        return i < f.group.slots.size() ? f.group.slots.get(i) : l_2.a;
    }

    /** updateRememberedValue: appends when inserting, otherwise replaces the slot just read. */
    public final void updateRememberedValue(Object value) {
        Frame f = top();
        ArrayList<Object> slots = f.group.slots;
        int i;
        if (f.inserting) {
            i = f.slot++;
        } else {
            i = f.slot - 1;
            if (i < 0) i = f.slot++;
        }
        while (slots.size() <= i) slots.add(l_2.a);
        Object old = slots.set(i, value);
        if (old != value) {
            standin.Remembered.forget(old);
            if (value instanceof standin.Remembered) composition.rememberedQueueAdd((standin.Remembered) value);
        }
    }

    private boolean changedSlot(Object value, boolean identity) {
        Frame f = top();
        if (f.inserting) {
            updateRememberedValue(value);
            return true;
        }
        Object old = rememberedValue();
        if (old == l_2.a || (identity ? old != value : !Objects.equals(old, value))) {
            updateRememberedValue(value);
            return true;
        }
        return false;
    }

    public final boolean changed(Object value) { return changedSlot(value, false); }
    public final boolean changed(int value) { return changedSlot(value, false); }
    public final boolean changed(long value) { return changedSlot(value, false); }
    public final boolean changed(float value) { return changedSlot(value, false); }
    public final boolean changed(double value) { return changedSlot(value, false); }
    public final boolean changed(boolean value) { return changedSlot(value, false); }
    public final boolean changedValue(Object value) { return changedSlot(value, false); }
    public final boolean changedInstance(Object value) { return changedSlot(value, true); }

    // ---- groups under their other names ----

    public final void startReplaceGroup(int key) { startGroup(key, false); }
    public final void endReplaceGroup() { endGroup(false); }
    public final void startReplaceableGroup(int key) { startGroup(key, false); }
    public final void endReplaceableGroup() { endGroup(false); }
    /**
     * The data key only changes the key, and siblings scanned past are forgotten, so a reordered
     * group is not kept; the real Composer finds a movable group by its data key wherever it
     * moved.
     */
    public final void startMovableGroup(int key, Object dataKey) { startGroup(key ^ Objects.hashCode(dataKey), false); }
    public final void endMovableGroup() { endGroup(false); }

    /** startRestartGroup: returns this composer, as the real one does. */
    public final q_2 startRestartGroup(int key) {
        startGroup(key, false);
        return this;
    }

    /** endRestartGroup: the whole tree is recomposed on change, so the scope only keeps its block. */
    public final standin.RestartScope endRestartGroup() {
        // Never null here; the real Composer returns null when the group read no state, and then
        // no restart block is recorded.
        endGroup(false);
        return new standin.RestartScope();
    }

    public final void startDefaults() { startGroup(-127, false); }
    public final void endDefaults() { endGroup(false); }

    /** shouldExecute: every pass runs every body (the whole tree recomposes). */
    public final boolean shouldExecute(boolean parametersChanged, int flags) { return true; }
    public final boolean shouldExecute(int parametersChanged, boolean flags) { return true; }
    /**
     * Always false here, so no body is ever skipped; the real Composer reports true when it is not
     * inserting and nothing invalidated the group.
     */
    public final boolean getSkipping() { return false; }

    // ---- nodes ----

    /** startNode / startReusableNode: a node group. */
    public final void startNode() { startGroup(125, true); }
    public final void startReusableNode() { startGroup(125, true); }
    public final void startNodeGroup(int key) { startGroup(key, true); }

    /** createNode: makes the node of the current node group with the factory. */
    public final void createNode(Object factory) {
        Object made = factory instanceof z1.g_2 ? ((z1.g_2) factory).create() : standin.Fn.call(factory);
        Node node = made instanceof Node ? (Node) made : new Node(made == null ? null : made.getClass().getSimpleName());
        top().group.node = node;
    }

    /** useNode: keeps the node made on the first pass. */
    public final void useNode() {
        Group g = top().group;
        // With no node from an earlier pass, a blank node is made here; the real useNode has no
        // factory and only reuses the existing node.
        if (g.node == null) g.node = new Node(null);
    }

    public final void endNode() { endGroup(true); }

    /** The innermost node being composed (the root node outside any). */
    public final Node currentNode() {
        for (int i = stack.size() - 1; i >= 0; i--) {
            Group g = stack.get(i).group;
            if (g.isNode && g.node != null) return g.node;
        }
        return composition.root;
    }

    /** Updater.set: applies the setter to the current node (no slot; see o0.x_2.w). */
    public final void apply(Object value, Object setter) {
        // The setter runs at once, during composition; the real Composer records it in its change
        // list and applies it after the pass.
        Node node = currentNode();
        if (setter instanceof z1.f) ((z1.f) setter).set(node, value); else standin.Fn.call(setter, node, value);
    }

    // ---- composition locals ----

    /** consume: the provided value of the local, else its default. */
    public final Object consume(Object local) {
        for (int i = stack.size() - 1; i >= 0; i--) {
            Map<Object, Object> p = stack.get(i).provided;
            if (p != null && p.containsKey(local)) return p.get(local);
        }
        if (local instanceof p2_2) return ((p2_2) local).defaultValue(this);
        return null;
    }

    /** Provides values (local -> value) for the rest of the current group. */
    public final void provide(Object local, Object value) {
        Frame f = top();
        if (f.provided == null) f.provided = new HashMap<>();
        f.provided.put(local, value);
    }

    /** The current locals, an o0.n1_2 (runtime.CompositionScope). */
    public final runtime.CompositionScope compositionScope() {
        HashMap<Object, Object> all = new HashMap<>();
        for (Frame f : stack) if (f.provided != null) all.putAll(f.provided);
        return new runtime.CompositionScope(all);
    }

    public final runtime.CompositionScope currentLocals() { return compositionScope(); }
    public final runtime.CompositionScope currentCompositionLocals() { return compositionScope(); }
    public final runtime.CompositionScope getCurrentCompositionLocalMap() { return compositionScope(); }

    // ---- effects ----

    /** Runs block after the pass (SideEffect). */
    public final void recordSideEffect(Object block) {
        composition.sideEffectAdd(block);
    }

    // ---- R8 spellings ----

    public final boolean N(int parametersChanged, boolean flags) { return shouldExecute(parametersChanged, flags); }
    public final void Q() { skipToGroupEnd(); }
    public final void V(int key) { startReplaceGroup(key); }
    public final void p(boolean isNode) { endGroup(isNode); }
    public final Object K() { return rememberedValue(); }
    public final void e0(Object value) { updateRememberedValue(value); }
    public final boolean f(Object value) { return changed(value); }
    public final boolean h(Object value) { return changedInstance(value); }
    public final boolean d(int value) { return changed(value); }
    public final Object j(p2_2 local) { return consume(local); }
    public final n1_2 l() { return compositionScope(); }
    public final void X() { startReusableNode(); }
    public final void k(Object factory) { createNode(factory); }
    public final void h0() { useNode(); }
}
