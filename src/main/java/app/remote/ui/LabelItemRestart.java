/*
 * Replays LabelItem with the captured label, checked flag and modifier when its recomposition
 * scope restarts; the composer comes from the first argument, and the second argument is ignored
 * in favour of updateChangedFlags(1).
 */
package app.remote.ui;

import base.Unit;
import functions.ComposableFunction2;
import modifier.ContentSlot;
import runtime.ComposeUtils;
import runtime.Composer;

public final class LabelItemRestart implements ComposableFunction2 {

    public final String label;
    public final boolean checked;
    public final ContentSlot modifier;

    public LabelItemRestart(String label, boolean checked, ContentSlot modifier, int unused) {
        this.label = label;
        this.checked = checked;
        this.modifier = modifier;

    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int changed2 = ComposeUtils.updateChangedFlags(1);
        LabelItemKt.LabelItem(this.label, this.checked, this.modifier, (Composer) obj, changed2);
        return Unit.INSTANCE;
    }
}
