package t;

/** Stand-in: R8 name for Arrangement.HorizontalOrVertical (spacing in dp; a negative value marks a named arrangement). */
public final class e_2 {
    public final float spacing;
    public final String name;

    public e_2(float spacing, String name) {
        this.spacing = spacing;
        this.name = name;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof e_2 && ((e_2) o).spacing == spacing && java.util.Objects.equals(((e_2) o).name, name);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(spacing, name);
    }

    @Override
    public String toString() {
        return name != null ? name : "spacedBy(" + spacing + ")";
    }
}
