package app.remote.ui;

/** A label that can be checked, shown with a check mark when it is. */
public final class LabelItemKt {
    private LabelItemKt() {
    }

    public static void LabelItem(String label, boolean checked, Object modifier, o0.q_2 composer, int changed) {
        // A checked label gets a check mark and a space in front. An unchecked label is shown
        // unchanged.
        l0.j2_2.b(checked ? "✓ " + label : label, modifier, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262140);
    }
}
