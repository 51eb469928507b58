package c;

/** Stand-in: R8 name for the default text context-menu items (cut, copy, paste, select all) of a selection; e(builder) adds them. */
public class f {
    public final Object selection;
    public final Object scope;
    public final android.content.Context context;

    public f(Object selection, Object scope, android.content.Context context, int kind) {
        this.selection = selection;
        this.scope = scope;
        this.context = context;
    }

    public void e(a0.a_2 builder) {
        // Always all four, selection unchecked.
        for (String item : new String[] {"Cut", "Copy", "Paste", "Select all"}) builder.a.a(item);
    }
}
