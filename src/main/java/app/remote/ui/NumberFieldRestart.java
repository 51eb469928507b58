/*
 * Replays RemoteScreens.showNumberField with the stored text, text-change callback, enabled flag,
 * modifier and focus callback when invoked with a Composer and an Integer. The Integer is only
 * null-checked. The flags passed on come from updateChangedFlags applied to the stored changed
 * mask with bit 0 set; for example, a stored 4 becomes 5 before the update.
 */
package app.remote.ui;

import functions.ComposableFunction2;
import functions.OneArgFunction;

import lang.Unit;

import runtime.ComposeUtils;
import runtime.Composer;

import ui.UiModifier;

public final class NumberFieldRestart implements ComposableFunction2 {
    public final String text;
    public final OneArgFunction onTextChange;
    public final boolean enabled;
    public final UiModifier modifier;
    public final OneArgFunction onFocusChanged;
    public final int changed;

    public NumberFieldRestart(String text, OneArgFunction onTextChange, boolean enabled, UiModifier modifier, OneArgFunction onFocusChanged, int changed) {
        this.text = text;
        this.onTextChange = onTextChange;
        this.enabled = enabled;
        this.modifier = modifier;
        this.onFocusChanged = onFocusChanged;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int flags = ComposeUtils.updateChangedFlags(this.changed | 1);
        RemoteScreens.showNumberField(this.text, this.onTextChange, this.enabled, this.modifier, this.onFocusChanged, composer, flags);
        return Unit.INSTANCE;
    }
}
