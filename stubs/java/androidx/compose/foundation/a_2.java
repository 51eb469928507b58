package androidx.compose.foundation;

/** Stand-in: R8-merged foundation modifiers: a background, c clickable, h rememberScrollState, i verticalScroll. */
public final class a_2 {
    private a_2() {
    }

    /** Modifier.background(color, shape). */
    public static standin.Mod a(a1.t_2 modifier, long color, Object shape) {
        return standin.Mod.with(modifier, "background", "color", color, "shape", shape);
    }

    /** Modifier.clickable(enabled, onClickLabel, role, onClick); mask bits mark defaulted arguments (bit 1: enabled = true). */
    public static standin.Mod c(a1.t_2 modifier, boolean enabled, String onClickLabel, Object role, Object onClick, int mask) {
        boolean e = (mask & 1) != 0 || enabled;
        return standin.Mod.with(modifier, "clickable", "enabled", e, "onClickLabel", onClickLabel, "role", role, "onClick", onClick);
    }

    /** rememberScrollState(). */
    public static standin.ScrollState h(o0.q_2 composer) {
        // Uses plain remember, not Compose's rememberSaveable, so scroll position is not restored.
        return (standin.ScrollState) standin.Effects.remember(composer, new Object[0], () -> new standin.ScrollState(0));
    }

    /** Modifier.verticalScroll(state). */
    public static standin.Mod i(a1.t_2 modifier, Object state) {
        return standin.Mod.with(modifier, "verticalScroll", "state", state);
    }
}
