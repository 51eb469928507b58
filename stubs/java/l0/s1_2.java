package l0;

/**
 * Stand-in: R8-merged holder of Material3 buttons and the divider: c HorizontalDivider, d IconButton,
 * f OutlinedButton, g TextButton. Where the last int marks a parameter as defaulted, the
 * placeholder passed in its place is not the value (enabled defaults to true).
 */
public final class s1_2 {
    private s1_2() {
    }

    /** HorizontalDivider(modifier, thickness, color). */
    public static void c(Object modifier, float thickness, long color, o0.q_2 composer, int changed, int defaults) {
        standin.Material.divider(modifier, composer);
    }

    /** IconButton(onClick, modifier, enabled, ..., content); bit 2 of defaults: enabled defaulted. */
    public static void d(Object onClick, Object modifier, boolean enabled, Object colors, Object interactionSource,
            Object content, o0.q_2 composer, int changed, int defaults) {
        standin.Material.button("IconButton", onClick, modifier, (defaults & 4) != 0 || enabled, null, content, composer);
    }

    /** OutlinedButton(onClick, modifier, enabled, ..., content with a RowScope); bit 2 of defaults: enabled defaulted. */
    public static void f(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object border,
            Object contentPadding, Object content, o0.q_2 composer, int changed, int defaults) {
        standin.Material.button("Button", onClick, modifier, (defaults & 4) != 0 || enabled, t.y0_2.INSTANCE, content, composer);
    }

    /**
     * TextButton(onClick, modifier, enabled, ..., content with a RowScope). No defaults mask is
     * passed here; every call site passes the defaulted placeholder false, so it is enabled.
     */
    public static void g(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object contentPadding,
            Object content, o0.q_2 composer, int changed) {
        standin.Material.button("TextButton", onClick, modifier, true, t.y0_2.INSTANCE, content, composer);
    }
}
