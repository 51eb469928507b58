package t;

/** Stand-in: R8-merged holder of foundation.layout composables: a = Box, d(modifier, composer) = Spacer, d(modifier, dp) = padding. */
public final class b_2 {
    private b_2() {
    }

    /** Box(modifier, contentAlignment, content). */
    public static void a(a1.t_2 modifier, Object alignment, Object content, o0.q_2 composer, int changed, int defaults) {
        standin.Layouts.layout("Box", new standin.Layouts.BoxPolicy(alignment, false), modifier, c_2.INSTANCE, content, composer);
    }

    /** Spacer(modifier). */
    public static void d(a1.t_2 modifier, o0.q_2 composer) {
        standin.Node.leaf(composer, "Spacer", modifier);
    }

    /** Modifier.padding(all). */
    public static standin.Mod d(a1.t_2 modifier, float all) {
        return standin.Mod.with(modifier, "padding", "all", all);
    }
}
