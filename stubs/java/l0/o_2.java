package l0;

/** Stand-in: R8-merged holder of Material3 DropdownMenu (a) and DropdownMenuItem (b). */
public final class o_2 {
    private o_2() {
    }

    /** DropdownMenu(expanded, onDismissRequest, modifier, ..., content with a ColumnScope): content only while expanded. */
    public static void a(boolean expanded, Object onDismissRequest, Object modifier, long offset, Object scrollState,
            Object properties, Object shape, long containerColor, float tonalElevation, float shadowElevation,
            Object content, o0.q_2 composer, int changed) {
        standin.Material.dropdownMenu(expanded, onDismissRequest, modifier, content, composer);
    }

    /** DropdownMenuItem(text, onClick, modifier, enabled, ...); bit 5 of defaults: enabled defaulted. */
    public static void b(Object text, Object onClick, Object modifier, boolean enabled, Object leadingIcon,
            Object trailingIcon, o0.q_2 composer, int changed, int defaults) {
        standin.Material.menuItem(text, onClick, modifier, (defaults & 32) != 0 || enabled, composer);
    }
}
