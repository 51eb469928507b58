package runtime;

/** Stand-in: invented name for DisposableEffectResult (dispose runs when the effect leaves). */
public interface DisposableEffectResult {
    void dispose();
}
