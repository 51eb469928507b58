package v;

/** Stand-in: R8 name for BringIntoViewRequester; nothing scrolls, so bringIntoView keeps the last rectangle asked for. */
public class b_2 {
    public g1.c_2 requested;

    /** bringIntoView(rect). */
    public void a(g1.c_2 rect) {
        requested = rect;
    }

    /** bringIntoView(rect) as the suspend call compiled from Kotlin (returns at once). */
    public Object a(g1.c_2 rect, Object continuation) {
        a(rect);
        return kotlin.Unit.INSTANCE;
    }
}
