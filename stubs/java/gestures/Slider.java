package gestures;

/** Stand-in: invented name for the node a drag delta is dispatched to (nothing scrolls; the total is kept). */
public class Slider {
    public long dispatched;

    public void dispatch(int source, long delta) {
        dispatched = g1.b_2.plus(dispatched, delta);
    }
}
