package standin;

/** Stand-in: a scroll position (rememberScrollState); nothing scrolls, the value is kept. */
public final class ScrollState {
    /**
     * Writable, unlike Compose's.
     */
    public int value;

    public ScrollState(int initial) {
        this.value = initial;
    }
}
