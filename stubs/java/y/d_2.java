package y;

/** Stand-in: R8 name for a foundation text composable that takes only a modifier; shows nothing of its own. */
public final class d_2 {
    private d_2() {
    }

    public static void b(a1.t_2 modifier, o0.q_2 composer, int changed, int defaults) {
    }
}
