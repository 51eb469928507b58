package app.remote.ui;

import functions.ComposableFunction2;

import lang.Unit;

import runtime.ComposeUtils;
import runtime.Composer;

/**
 * Restart lambda that calls showCaption again with the arguments it captured.
 */
public final class ConnectionInfoContent implements ComposableFunction2 {
    public final String text;
    public final long parameter;
    public final boolean enabled;
    public final int changed;
    public final int defaults;

    public ConnectionInfoContent(String text, long parameter, boolean enabled, int changed, int defaults) {
        this.text = text;
        this.parameter = parameter;
        this.enabled = enabled;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The low bit is set on the captured flags so this restart is marked as forced.
        int flags = ComposeUtils.updateChangedFlags(this.changed | 1);
        RemoteScreens.showCaption(this.text, this.parameter, this.enabled, composer, flags, this.defaults);
        return Unit.INSTANCE;
    }
}
