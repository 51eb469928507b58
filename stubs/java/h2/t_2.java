package h2;

/** Stand-in: R8 name for SemanticsPropertiesKt (b = contentDescription, c = role; a_3 = $$delegatedProperties, not read for values). */
public final class t_2 {
    public static final c5.d_2[] a_3 = new c5.d_2[40];

    private t_2() {
    }

    public static void b(i_2 receiver, String description) {
        // Compose's setter stores listOf(description) instead.
        semantics.SemanticsKeys.ContentDescription.a(receiver, description);
    }

    /** role = Role(value): 0 Button, 1 Checkbox, 2 Switch, 3 RadioButton, 4 Tab, 5 Image, 6 DropdownList. */
    public static void c(i_2 receiver, int role) {
        String[] names = {"Button", "Checkbox", "Switch", "RadioButton", "Tab", "Image", "DropdownList"};
        semantics.SemanticsKeys.Role.a(receiver, role >= 0 && role < names.length ? names[role] : String.valueOf(role));
    }
}
