package app.remote.ui;

/** The app's button and section title. */
public final class AppComponents {
    private AppComponents() {
    }

    /** A button with a text label. */
    public static void ActionButton(String label, boolean enabled, Object modifier, Object onClick, o0.q_2 composer, int changed) {
        // In its own group, so the remembered label keeps its place whether or not what came before was shown.
        composer.V(label.hashCode());
        // The content lambda is also keyed by the label's hash, so each label keeps its own
        // content.
        l0.s1_2.f(onClick, modifier, enabled, null, null, null, null, w0.h_2.d(label.hashCode(), (v4.f) (scope, c, ch) -> {
            l0.j2_2.b(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (o0.q_2) c, 0, 0, 262142);
            return i4.o_2.a;
        }, composer), composer, 0, 0);
        // Closes the group opened by V above. The two calls must stay paired.
        composer.p(false);
    }

    /** A section's title, bold at 17sp. */
    public static void SectionTitle(String title, a1.t_2 modifier, o0.q_2 composer, int changed) {
        // The changed flags are not passed on; the text call gets 0.
        l0.j2_2.b(title, modifier, 0L, y4.a_2.D(17), o2.k_2.h, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262122);
    }
}
