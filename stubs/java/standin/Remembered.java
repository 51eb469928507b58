package standin;

/** Stand-in: a remembered value told when it enters and leaves the composition (RememberObserver). */
public interface Remembered {
    void onRemembered();

    /**
     * Lacks RememberObserver.onAbandoned.
     */
    void onForgotten();

    static void forget(Object value) {
        if (value instanceof Remembered) ((Remembered) value).onForgotten();
    }
}
