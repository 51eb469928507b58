package q;

/**
 * Stand-in: R8 name for ContentInViewNode (u request queue, w track focus, y viewport size).
 * Nothing is laid out or scrolled: every rectangle counts as visible and needs no offset.
 */
public class g_2 {
    public final n1.b0_2 u = new n1.b0_2();
    public boolean w;
    public long y;
    /** Whether its animation job runs. */
    public boolean z;
    /** Its scrollable state (s_3.f = scroll(priority, block)). */
    public final Scroller s_3 = new Scroller();

    /** The scrollable state: scroll runs the block with no scope of its own. */
    public static final class Scroller {
        public Object f(Object priority, Object block, Object continuation) {
            return kotlin.Unit.INSTANCE;
        }
    }

    /** launchAnimation: nothing to animate here. */
    public void K0() {
    }

    /** The focused child's bounds (none tracked). */
    public g1.c_2 I0() {
        return null;
    }

    /** isMaxVisible(rect, size). */
    public boolean J0(g1.c_2 rect, long size) {
        return true;
    }

    /** The scroll offset that brings rect into view. */
    public long L0(g1.c_2 rect, long size) {
        return 0L;
    }

    /** The distance still to scroll for the queued requests. */
    public static float H0(g_2 node, c_2 spec) {
        return 0f;
    }
}
