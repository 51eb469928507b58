package gestures;

/** Stand-in: invented name for ScrollingLogic: turns scroll amounts into offsets along its axis and dispatches them to its scope. */
public class ScrollLogic {
    public final boolean vertical;
    public final boolean reverse;
    public Object scrollScope;
    /** The offset dispatched in total (nothing really scrolls). */
    public long scrolled;

    public ScrollLogic(boolean vertical, boolean reverse) {
        this.vertical = vertical;
        this.reverse = reverse;
    }

    public float reverseIfNeeded(float value) {
        return reverse ? -value : value;
    }

    public long toOffset(float value) {
        return vertical ? g1.b_2.pack(0f, value) : g1.b_2.pack(value, 0f);
    }

    public float toFloat(long offset) {
        return Float.intBitsToFloat((int) (vertical ? offset : offset >> 32));
    }

    /** dispatchScroll(scope, offset, source): all of it is consumed. */
    public long dispatchScroll(Object scope, long offset, int source) {
        scrolled = g1.b_2.plus(scrolled, offset);
        return offset;
    }
}
