package layout;

/** Stand-in: invented name for WindowInsetsHolder (its listener and how many views it is attached to). */
public class Insets {
    public final InsetsListener listener = new InsetsListener();
    public int attachCount;
}
