/*
 * Captures the arguments of RemoteScreens.showCaption so the caption can be composed again by
 * invoking this object with a Composer and an Integer; the Integer is only null-checked. Bit 0 is
 * forced on in the stored changed mask before updateChangedFlags derives the flags that are passed
 * on with the stored text, color, monospace flag and defaults.
 */
package app.remote.ui;

import functions.ComposableFunction2;

import lang.Unit;

import runtime.ComposeUtils;
import runtime.Composer;

public final class CaptionRestart implements ComposableFunction2 {
    public final String text;
    public final long color;
    public final boolean monospace;
    public final int changed;
    public final int defaults;

    public CaptionRestart(String text, long color, boolean monospace, int changed, int defaults) {
        this.text = text;
        this.color = color;
        this.monospace = monospace;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int flags = ComposeUtils.updateChangedFlags(this.changed | 1);
        RemoteScreens.showCaption(this.text, this.color, this.monospace, composer, flags, this.defaults);
        return Unit.INSTANCE;
    }
}
