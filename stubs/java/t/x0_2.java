package t;

/** Stand-in: R8 name for the Row measure policy (arrangement and alignment kept). */
public final class x0_2 implements standin.Layouts.Policy, layouts.RowLayout {
    public final Object arrangement;
    public final Object alignment;

    public x0_2(Object arrangement, Object alignment) {
        this.arrangement = arrangement;
        this.alignment = alignment;
    }

    @Override
    public String layoutName() {
        return "Row";
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof x0_2 && java.util.Objects.equals(((x0_2) o).arrangement, arrangement) && java.util.Objects.equals(((x0_2) o).alignment, alignment);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(arrangement, alignment);
    }
}
