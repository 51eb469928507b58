package standin;

/** Stand-in: the basic layouts (measure policies by name, arrangements, alignments, scopes). */
public final class Layouts {
    private Layouts() {
    }

    /** A measure policy that only names its layout. */
    public interface Policy extends x1.m0_2 {
        String layoutName();
    }

    /** A Box measure policy. */
    public static final class BoxPolicy implements Policy {
        public final Object alignment;
        public final boolean propagateMinConstraints;

        public BoxPolicy(Object alignment, boolean propagateMinConstraints) {
            this.alignment = alignment;
            this.propagateMinConstraints = propagateMinConstraints;
        }

        @Override
        public String layoutName() {
            return "Box";
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof BoxPolicy && java.util.Objects.equals(alignment, ((BoxPolicy) o).alignment)
                    && propagateMinConstraints == ((BoxPolicy) o).propagateMinConstraints;
        }

        @Override
        public int hashCode() {
            return java.util.Objects.hash(alignment, propagateMinConstraints);
        }
    }

    public static String nameOf(Object policy) {
        return policy instanceof Policy ? ((Policy) policy).layoutName() : "Layout";
    }

    /** Emits a layout node (Box, Column, Row) with the content run inside it. */
    public static void layout(String kind, Object policy, Object modifier, Object scope, Object content, Object composer) {
        Node n = Node.open(composer, kind, modifier);
        n.policy = policy;
        if (content != null) {
            if (scope != null) Node.content(content, scope, composer); else Node.content(content, composer);
        }
        Node.close(composer);
    }
}
