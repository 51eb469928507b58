package lambdas;

/** Stand-in: invented name for R8-merged DisposableEffect disposers: 3 unregisters, 4 removes a listener, 5 detaches insets, 6 clears a scroll holder. */
public class DelegateLambda implements runtime.DisposableEffectResult {
    public final int kind;
    public final Object first;
    public final Object second;

    public DelegateLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void dispose() {
        switch (kind) {
            case 3: {
                effects.RegistrationHolder holder = (effects.RegistrationHolder) first;
                holder.registry.unregister((effects.Registration) second);
                holder.registered.setValue(Boolean.FALSE);
                break;
            }
            case 4:
                ((effects.Effect) first).listeners.remove(second);
                break;
            case 5: {
                layout.Insets insets = (layout.Insets) first;
                android.view.View view = (android.view.View) second;
                if (--insets.attachCount == 0) {
                    view.setOnApplyWindowInsetsListener(null);
                    view.setWindowInsetsAnimationCallback(null);
                    view.removeOnAttachStateChangeListener(insets.listener);
                }
                break;
            }
            default:
                ((o0.MutableState) first).setValue(null);
                break;
        }
    }
}
