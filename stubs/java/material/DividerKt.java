package material;

/** Stand-in: invented name for HorizontalDivider (same as l0.s1_2.c). */
public final class DividerKt {
    private DividerKt() {
    }

    public static void divider(Object modifier, float thickness, long color, o0.q_2 composer, int changed, int defaults) {
        l0.s1_2.c(modifier, thickness, color, composer, changed, defaults);
    }
}
