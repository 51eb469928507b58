package material;

/**
 * Stand-in: invented name for three Material3 composables: button(7 values, composer, changed) =
 * TextButton (l0.s1_2.g), button(6 values, composer, changed, defaults) = IconButton (l0.s1_2.d),
 * divider = HorizontalDivider (l0.s1_2.c).
 */
public final class FabKt {
    private FabKt() {
    }

    public static void button(Object onClick, Object modifier, boolean enabled, Object shape, Object colors,
            Object contentPadding, Object content, o0.q_2 composer, int changed) {
        l0.s1_2.g(onClick, modifier, enabled, shape, colors, contentPadding, content, composer, changed);
    }

    public static void button(Object onClick, Object modifier, boolean enabled, Object colors, Object interactionSource,
            Object content, o0.q_2 composer, int changed, int defaults) {
        l0.s1_2.d(onClick, modifier, enabled, colors, interactionSource, content, composer, changed, defaults);
    }

    public static void divider(Object modifier, float thickness, long color, o0.q_2 composer, int changed, int defaults) {
        l0.s1_2.c(modifier, thickness, color, composer, changed, defaults);
    }
}
