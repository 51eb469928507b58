package effects;

/** Stand-in: invented name for a DisposableEffectResult that does nothing on dispose. */
public class Done implements runtime.DisposableEffectResult {
    @Override
    public void dispose() {
    }
}
