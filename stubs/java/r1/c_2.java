package r1;

/** Stand-in: R8 name for a composable taking a modifier and a Function1 block (restarted only); shows nothing of its own. */
public final class c_2 {
    private c_2() {
    }

    public static void a(a1.t_2 modifier, Object block, o0.q_2 composer, int changed) {
    }
}
