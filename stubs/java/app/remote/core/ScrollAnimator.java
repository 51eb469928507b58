package app.remote.core;

/** Stand-in: Compose RelativeScroller under an invented name; nothing scrolls, so no distance is consumed. */
public class ScrollAnimator {
    public Object scrollBy(float delta, coroutines.ContinuationFrame frame) {
        return 0f;
    }
}
