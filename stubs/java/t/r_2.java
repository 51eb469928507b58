package t;

/** Stand-in: R8 name for the Column measure policy (arrangement and alignment kept). */
public final class r_2 implements standin.Layouts.Policy, layouts.ColumnLayout {
    public final Object arrangement;
    public final Object alignment;

    public r_2(Object arrangement, Object alignment) {
        this.arrangement = arrangement;
        this.alignment = alignment;
    }

    @Override
    public String layoutName() {
        return "Column";
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof r_2 && java.util.Objects.equals(((r_2) o).arrangement, arrangement) && java.util.Objects.equals(((r_2) o).alignment, alignment);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(arrangement, alignment);
    }
}
