package standin;

import java.util.ArrayList;

/** Stand-in: one group of the composition (key, remembered slots, child groups, node). */
public final class Group {
    public final int key;
    public final boolean isNode;
    public Node node;
    public final ArrayList<Object> slots = new ArrayList<>();
    public final ArrayList<Group> children = new ArrayList<>();

    public Group(int key, boolean isNode) {
        this.key = key;
        this.isNode = isNode;
    }

    /** Tells every remembered observer in this group and below that it is forgotten. */
    public void forget() {
        for (int i = slots.size() - 1; i >= 0; i--) Remembered.forget(slots.get(i));
        for (int i = children.size() - 1; i >= 0; i--) children.get(i).forget();
    }

    /** The nodes directly below this group (node groups end the descent). */
    public void collectNodes(java.util.List<Node> out) {
        for (Group g : children) {
            if (g.isNode && g.node != null) out.add(g.node); else g.collectNodes(out);
        }
    }

    /** Rebuilds the node tree below this group from the group tree. */
    public void linkNodes(Node parent) {
        if (isNode && node != null) {
            ArrayList<Node> kids = new ArrayList<>();
            collectNodes(kids);
            node.children.clear();
            for (Node k : kids) {
                k.parent = node;
                node.children.add(k);
            }
            parent = node;
        }
        for (Group g : children) g.linkNodes(parent);
    }
}
