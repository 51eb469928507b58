/*
 * Stores the arguments of a RemoteScreens.showDeviceState call so the call can be replayed once a
 * composer is supplied. invoke ignores the Integer argument's value, sets bit 0 of the stored
 * flags before updateChangedFlags, and passes the stored changed value through as given. Either
 * value of kind leads to the same call with the same arguments.
 */
package app.remote.ui;

import app.relay.RemoteViewModel;

public final class DeviceStateRestart implements functions.ComposableFunction2 {

    public final int kind;
    public final RemoteViewModel viewModel;
    public final boolean enabled;
    public final modifiers.ContentSlot modifier;
    public final int flags;
    /**
     * Unlike flags, this value reaches showDeviceState exactly as given to the constructor.
     */
    public final int changed;

    /**
     * Here kind comes from the caller and is not fixed per constructor; any value other than 0
     * takes the default branch.
     */
    public DeviceStateRestart(RemoteViewModel viewModel, boolean enabled, modifiers.ContentSlot modifier, int flags, int changed, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.enabled = enabled;
        this.modifier = modifier;
        this.flags = flags;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (kind) {
            case 0: {
                runtime.Composer composer = (runtime.Composer) p0;
                ((Integer) p1).getClass();
                RemoteViewModel viewModel = this.viewModel;
                boolean enabled = this.enabled;
                modifiers.ContentSlot modifier = this.modifier;
                int updatedChanged = runtime.ComposeUtils.updateChangedFlags(this.flags | 1);
                int changed = this.changed;
                RemoteScreens.showDeviceState(viewModel, enabled, modifier, composer, updatedChanged, changed);
                break;
            }
            default: {
                runtime.Composer composer = (runtime.Composer) p0;
                ((Integer) p1).getClass();
                RemoteViewModel viewModel = this.viewModel;
                boolean enabled = this.enabled;
                modifiers.ContentSlot modifier = this.modifier;
                int updatedChanged = runtime.ComposeUtils.updateChangedFlags(this.flags | 1);
                int changed = this.changed;
                RemoteScreens.showDeviceState(viewModel, enabled, modifier, composer, updatedChanged, changed);
                break;
            }
        }
        return core.Unit.instance;
    }
}
