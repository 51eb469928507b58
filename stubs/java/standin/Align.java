package standin;

/** Stand-in: one alignment value, usable as any of the Alignment types. */
public final class Align implements a1.f, a1.k_2, a1.j_2, a1.i_2, modifiers.CenterHorizontally, ui.VerticalAlignment {
    public final String name;

    public Align(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
