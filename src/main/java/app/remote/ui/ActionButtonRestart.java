/*
 * Captures the arguments for one of two composable calls, RemoteScreens.showControls or
 * AppComponents.ActionButton, so the call can be replayed later once a composer is supplied. Each
 * constructor fixes kind and stores its own arguments in the shared fields. invoke takes the
 * composer and an Integer but uses only the composer, then repeats the stored call with the stored
 * flags adjusted.
 */
package app.remote.ui;

import app.relay.RemoteViewModel;

// kind picks which composable this lambda re-invokes
public final class ActionButtonRestart implements functions.ComposableFunction2 {

    /**
     * Selects the branch in invoke: 0 calls RemoteScreens.showControls with state as a
     * RemoteViewModel, any other value calls AppComponents.ActionButton with state as a
     * String label.
     */
    public final int kind;
    /**
     * Holds the RemoteViewModel for kind 0 or the String label for kind 1; invoke casts it back to
     * whichever type the matching constructor stored.
     */
    public final Object state;
    public final modifiers.ContentSlot modifier;
    public final boolean enabled;
    public final functions.ClickAction onClick;
    public final int flags;

    /**
     * In this constructor modifier comes before enabled, the reverse of the label constructor's
     * parameter order.
     */
    public ActionButtonRestart(RemoteViewModel state, modifiers.ContentSlot modifier, boolean enabled, functions.ClickAction onClick, int flags) {
        this.kind = 0;
        this.state = state;
        this.modifier = modifier;
        this.enabled = enabled;
        this.onClick = onClick;
        this.flags = flags;
    }

    public ActionButtonRestart(String label, boolean enabled, modifiers.ContentSlot modifier, functions.ClickAction onClick, int flags) {
        this.kind = 1;
        this.state = label;
        this.enabled = enabled;
        this.modifier = modifier;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (kind) {
            case 0: {
                runtime.Composer composer = (runtime.Composer) p0;
                ((Integer) p1).getClass();
                RemoteViewModel state = (RemoteViewModel) this.state;
                modifiers.ContentSlot modifier = this.modifier;
                boolean enabled = this.enabled;
                functions.ClickAction onClick = this.onClick;
                // Bit 0 is ORed into the stored flags before updateChangedFlags, so the value it
                // receives always has that bit set; for example, a stored 4 becomes 5.
                int updatedChanged = runtime.ComposeUtils.updateChangedFlags(this.flags | 1);
                RemoteScreens.showControls(state, modifier, enabled, onClick, composer, updatedChanged);
                break;
            }
            default: {
                runtime.Composer composer = (runtime.Composer) p0;
                ((Integer) p1).getClass();
                String label = (String) this.state;
                boolean enabled = this.enabled;
                modifiers.ContentSlot modifier = this.modifier;
                functions.ClickAction onClick = this.onClick;
                int updatedChanged = runtime.ComposeUtils.updateChangedFlags(this.flags | 1);
                AppComponents.ActionButton(label, enabled, modifier, onClick, composer, updatedChanged);
                break;
            }
        }
        // Both branches end here and return the shared Unit instance, because the two-argument
        // function interface must return an Object.
        return core.Unit.instance;
    }
}
