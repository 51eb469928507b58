/*
 * Composable content whose variant picks what it builds from one state holder and a Resources
 * object. Variant 0 passes a label pair to RemoteScreens.showLabeledText. Variant 2 passes the
 * string state value with a TextChangeCallback to k1_2.a. Variant 1, and any value besides 0 and
 * 2, passes a ClearFlagAction with ButtonLabels to s1_2.g. Each branch first calls composer.N with
 * bits of changed; when that returns false, it only calls composer.Q and returns.
 */
package app.remote.ui;

import android.content.res.Resources;

import com.tormevex.android.R;

import app.share.compose.ClearFlagAction;
import app.share.compose.TextChangeCallback;
import i4.o_2;
import l0.k1_2;
import l0.s1_2;
import l0.x_2;
import l0.y_2;
import o0.a1_2;
import o0.l_2;
import o0.q_2;
import o0.v0_2;
import v4.a_2;
import v4.c_2;
import v4.e_2;
import w0.h_2;

public final class ScreenContentLambda implements e_2 {
    public final int variant;
    public final a1_2 state;
    public final Resources resources;

    public ScreenContentLambda(int variant, Resources resources, a1_2 state) {
        this.variant = variant;
        this.state = state;
        this.resources = resources;
    }

    /**
     * This two-argument form always uses variant 0.
     */
    public ScreenContentLambda(Resources resources, a1_2 state) {
        this.variant = 0;
        this.resources = resources;
        this.state = state;
    }

    @Override
    public final Object d(Object composerObj, Object changed) {
        int variant = this.variant;
        a1_2 state = this.state;
        v0_2 emptyMarker = l_2.a;
        o_2 unit = o_2.a;
        Resources resources = this.resources;
        switch (variant) {
            case 0:
                q_2 composer = (q_2) composerObj;
                // For example, changed = 6 gives 6 & 1 = 0 and 6 & 3 = 2, so the second argument
                // is false. changed = 3 gives 1 and true.
                if (composer.N(((Number) changed).intValue() & 1, (((Number) changed).intValue() & 3) != 2)) {
                    // One boolean read picks both arguments: true gives check with id_copied, and
                    // false gives copy with copy_tormevex_id.
                    String str = ((Boolean) state.getValue()).booleanValue() ? "check" : "copy";
                    RemoteScreens.showLabeledText(str, resources.getString(((Boolean) state.getValue()).booleanValue() ? R.string.id_copied : R.string.copy_tormevex_id), null, ((x_2) composer.j(y_2.a)).f, composer, 0, 4);
                    return unit;
                }
                composer.Q();
                return unit;
            case 1:
                q_2 composer2 = (q_2) composerObj;
                if (composer2.N(((Number) changed).intValue() & 1, (((Number) changed).intValue() & 3) != 2)) {
                    boolean stateChanged = composer2.f(state);
                    Object rememberedValue = composer2.K();
                    // The stored callback is reused only when composer.f(state) is false and the
                    // stored value is not emptyMarker. Otherwise a new ClearFlagAction on state is
                    // built, passed to composer.e0 and used, so both paths make the same s1_2.g
                    // call.
                    if (!stateChanged && rememberedValue != emptyMarker) {
                        s1_2.g((a_2) rememberedValue, null, false, null, null, null, h_2.d(-1671685421, new ButtonLabels(resources, 9), composer2), composer2, 805306368);
                        return unit;
                    }
                    rememberedValue = new ClearFlagAction(state, 9);
                    composer2.e0(rememberedValue);
                    s1_2.g((a_2) rememberedValue, null, false, null, null, null, h_2.d(-1671685421, new ButtonLabels(resources, 9), composer2), composer2, 805306368);
                    return unit;
                }
                composer2.Q();
                return unit;
            case 2:
                q_2 composer3 = (q_2) composerObj;
                if (composer3.N(((Number) changed).intValue() & 1, (((Number) changed).intValue() & 3) != 2)) {
                    // The string value is read on every pass, while the TextChangeCallback follows
                    // the same reuse rule as variant 1.
                    String value = (String) state.getValue();
                    boolean stateChanged2 = composer3.f(state);
                    Object rememberedValue2 = composer3.K();
                    if (!stateChanged2 && rememberedValue2 != emptyMarker) {
                        k1_2.a(value, (c_2) rememberedValue2, null, false, null, h_2.d(498766579, new TextLabels(resources, 4), composer3), null, null, null, true, 0, 0, null, null, composer3, 1572864, 12582912, 8257468);
                        return unit;
                    }
                    rememberedValue2 = new TextChangeCallback(state, 9);
                    composer3.e0(rememberedValue2);
                    k1_2.a(value, (c_2) rememberedValue2, null, false, null, h_2.d(498766579, new TextLabels(resources, 4), composer3), null, null, null, true, 0, 0, null, null, composer3, 1572864, 12582912, 8257468);
                    return unit;
                }
                composer3.Q();
                return unit;
            default:
                // This is the same as variant 1 except for the key given to h_2.d and ButtonLabels
                // variant 11 instead of 9.
                q_2 composer4 = (q_2) composerObj;
                if (composer4.N(((Number) changed).intValue() & 1, (((Number) changed).intValue() & 3) != 2)) {
                    boolean stateChanged3 = composer4.f(state);
                    Object rememberedValue3 = composer4.K();
                    if (!stateChanged3 && rememberedValue3 != emptyMarker) {
                        s1_2.g((a_2) rememberedValue3, null, false, null, null, null, h_2.d(-1353841697, new ButtonLabels(resources, 11), composer4), composer4, 805306368);
                        return unit;
                    }
                    rememberedValue3 = new ClearFlagAction(state, 11);
                    composer4.e0(rememberedValue3);
                    s1_2.g((a_2) rememberedValue3, null, false, null, null, null, h_2.d(-1353841697, new ButtonLabels(resources, 11), composer4), composer4, 805306368);
                    return unit;
                }
                composer4.Q();
                return unit;
        }
    }
}
