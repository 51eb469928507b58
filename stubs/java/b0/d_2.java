package b0;

/** Stand-in: R8 name for a text context-menu item (b = its label). */
public class d_2 {
    public final Object key;
    public final String b;

    public d_2(Object key, String label) {
        this.key = key;
        this.b = label;
    }
}
