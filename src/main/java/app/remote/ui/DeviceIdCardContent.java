/*
 * Draws the body of a card about this device's own ID, as a callable that takes a scope, the
 * composer and change flags. A row holds an android icon, a phone-or-tablet title stretched over
 * the free width and, once state.deviceId is set, a copy button. A column below it shows a label
 * and either the formatted ID or a loading or not-assigned placeholder. A hint, a button bound to
 * prepareDevice while no ID exists, and DeviceWidgets.StatusPanel follow. The copy action and the
 * copy button's label are both given copiedState.
 */
package app.remote.ui;

import app.coroutines.b2;

import android.content.res.Resources;

import androidx.compose.foundation.layout.LayoutWeightElement;

import com.tormevex.android.R;

import l0.j2_2;
import l0.s1_2;

import o0.n1_2;
import o0.p2_2;

import viewmodel.ClickAction;
import viewmodel.MainState;
import viewmodel.MainViewModel;

public final class DeviceIdCardContent implements v4.f {
    /**
     * Handed to both the copy ClickAction and the copy button's label; its value is never read
     * directly in this class.
     */
    public final o0.a1_2 copiedState;

    public DeviceIdCardContent(MainState state, Resources resources, MainViewModel viewModel, boolean tablet, b2 clipboard, o0.a1_2 copiedState) {
        this.state = state;
        this.resources = resources;
        this.viewModel = viewModel;
        this.tablet = tablet;
        this.clipboard = clipboard;
        this.copiedState = copiedState;
    }

    @Override
    public final Object c(Object o1, Object o3, Object o4) {
        t.s_2 scope = (t.s_2) o1;
        o0.q_2 composer = (o0.q_2) o3;
        int changed = (Integer) o4;
        w4.k_2.e("$this$TesslyCard", scope);
        // Content is emitted only when composer.N returns true for these flag bits; otherwise the
        // else branch calls composer.Q() and nothing is drawn.
        if (composer.N(changed & 1, (changed & 0x11) != 16)) {
            a1.j_2 centerVertically = a1.d_2.n;
            t.x0_2 rowPolicy = t.w0_2.a(t.h_2.a, centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.T);
            n1_2 locals = composer.l();
            a1.q_2 modifier = a1.q_2.a;
            a1.t_2 rowModifier = a1.a_2.c(modifier, composer);
            z1.i_2.c.getClass();
            z1.g_2 constructor = z1.h_2.b;
            // The row node is opened here: S decides whether it is created with constructor or h0
            // is called, and then the policy, locals, key hash and modifier are written in that
            // order. The column below repeats this exact sequence with the same setters.
            composer.X();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.h0();
            }
            z1.f setPolicy = z1.h_2.f_2;
            o0.x_2.w(rowPolicy, composer, setPolicy);
            z1.f setLocals = z1.h_2.e;
            o0.x_2.w(locals, composer, setLocals);
            z1.f setKeyHash = z1.h_2.g;
            // The key hash is written only when S is set or the value read back differs from
            // keyHash.
            if (composer.S || !w4.k_2.a(composer.K(), keyHash)) {
                a2.q0_2.t(keyHash, composer, keyHash, setKeyHash);
            }
            z1.f setModifier = z1.h_2.d;
            o0.x_2.w(rowModifier, composer, setModifier);
            p2_2 colorSchemeLocal = l0.y_2.a;
            // The icon platform is fixed to android here, whereas the device card derives it from
            // the device record.
            DeviceWidgets.PlatformIcon("android", null, null, ((l0.x_2) composer.j(colorSchemeLocal)).f, composer, 6, 6);
            float spacing = 8;
            t.b_2.d(androidx.compose.foundation.layout.c_2.j(spacing), composer);
            Resources resources = this.resources;
            String string = resources.getString(this.tablet ? R.string.your_tablet : R.string.your_phone);
            w4.k_2.b(string);
            if (!(1.0F > 0.0)) {
                u.a_2.a("invalid weight; must be greater than zero");
            }
            // Weight 1 with fill true gives the title all the width the icon and spacer leave,
            // which pushes the copy button to the row's end.
            LayoutWeightElement element = new LayoutWeightElement(1.0F, true);
            long titleSize = y4.a_2.D(14);
            j2_2.b(string, element, ((l0.x_2) composer.j(colorSchemeLocal)).f, titleSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576,
                    0, 262120);
            MainState state = this.state;
            String deviceId = state.deviceId;
            boolean loaded = state.loaded;
            o0.v0_2 empty = o0.l_2.a;
            // Without an ID no copy button is drawn. Each branch opens composer.V with its own key
            // and closes with p(false), so the two branches never use the same key.
            if (deviceId == null) {
                composer.V(2018103372);
                composer.p(false);
            } else {
                composer.V(2018103373);
                b2 clipboard = this.clipboard;
                // The ClickAction is rebuilt and stored with e0 only when clipboard, deviceId or
                // copiedState reports a change or the value read back is empty. Otherwise the
                // earlier instance is reused, which is why deviceId must be part of the check.
                boolean copyChanged = composer.h(clipboard) | composer.f(deviceId);
                o0.a1_2 copiedState = this.copiedState;
                boolean copyInvalid = copyChanged | composer.f(copiedState);
                Object copyAction = composer.K();
                if (copyInvalid || copyAction == empty) {
                    copyAction = new ClickAction(clipboard, deviceId, copiedState, 2);
                    composer.e0(copyAction);
                }
                v4.a_2 onCopy = (v4.a_2) copyAction;
                // The button modifier applies 48 through c_2.f, together with the colour in the
                // scheme's p field.
                a1.t_2 buttonModifier = androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.f(modifier, 48),
                        ((l0.x_2) composer.j(colorSchemeLocal)).p, x.e_2.a);
                // The label is built from resources and from the same copiedState object that the
                // action receives.
                w0.c_2 copyLabel = w0.h_2.d(-153945548, new ScreenContentLambda(resources, copiedState), composer);
                s1_2.d(onCopy, buttonModifier, false, null, null, copyLabel, composer, 1572864, 60);
                composer.p(false);
            }
            // Closes the row so that the column below starts underneath it.
            composer.p(true);
            // The column reuses the 8 spacing of the row spacer between its children.
            t.r_2 columnPolicy = t.p_2.a(t.h_2.g(spacing), a1.d_2.p, composer, 6);
            int columnKeyHash = Long.hashCode(composer.T);
            n1_2 columnLocals = composer.l();
            a1.t_2 columnModifier = a1.a_2.c(modifier, composer);
            composer.X();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.h0();
            }
            o0.x_2.w(columnPolicy, composer, setPolicy);
            o0.x_2.w(columnLocals, composer, setLocals);
            if (composer.S || !w4.k_2.a(composer.K(), columnKeyHash)) {
                a2.q0_2.t(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            o0.x_2.w(columnModifier, composer, setModifier);
            String string2 = resources.getString(R.string.tormevex_id);
            w4.k_2.d("getString(...)", string2);
            long labelSize = y4.a_2.D(14);
            j2_2.b(string2, null, ((l0.x_2) composer.j(colorSchemeLocal)).s, labelSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576,
                    0, 262122);
            String idText;
            // The placeholder is used when there is no ID or when formatId returns null, and
            // loaded picks its text. For example, loaded false gives loading, while loaded true
            // with no ID gives not_assigned_yet.
            if (deviceId == null || (idText = DeviceWidgets.formatId(deviceId)) == null) {
                idText = resources.getString(loaded ? R.string.not_assigned_yet : R.string.loading);
                w4.k_2.b(idText);
            }
            // A missing ID drops the text size from 36 to 20 and swaps o2.p_2.c for o2.p_2.a. The
            // hint below follows the same null check.
            long idSize = y4.a_2.D(deviceId == null ? 20 : 36);
            o2.p_2 idFont = deviceId == null ? o2.p_2.a : o2.p_2.c;
            j2_2.b(idText, null, 0L, idSize, o2.k_2.h, idFont, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 261934);
            composer.p(true);
            s1_2.c(null, 0.0F, ((l0.x_2) composer.j(colorSchemeLocal)).A, composer, 0, 3);
            String hint = resources.getString(deviceId == null ? R.string.get_an_id_to_receive_screen_sharing_requests
                    : R.string.share_this_id_with_your_participant_and_accept_their);
            w4.k_2.b(hint);
            long hintSize = y4.a_2.D(13);
            j2_2.b(hint, null, ((l0.x_2) composer.j(colorSchemeLocal)).s, hintSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576,
                    0, 262122);
            MainViewModel viewModel = this.viewModel;
            // The prepare button exists only while there is no ID. It is enabled only when loaded
            // is true and state.working is false. Its MethodReference to prepareDevice is rebuilt
            // only when viewModel changes or nothing is stored yet.
            if (deviceId == null) {
                composer.V(1743051521);
                boolean viewModelChanged = composer.h(viewModel);
                Object prepareAction = composer.K();
                if (viewModelChanged || prepareAction == empty) {
                    a2.MethodReference reference = new a2.MethodReference(0, viewModel, MainViewModel.class, "prepareDevice", "prepareDevice()V", 0, 0, 7);
                    composer.e0(reference);
                    prepareAction = reference;
                }
                s1_2.f((v4.a_2) (w4.i_2) prepareAction, null, loaded && !state.working, null, null, null, null,
                        w0.h_2.d(-328152625, new ButtonLabels(resources, 4), composer), composer, 805306368, 506);
            } else {
                // When an ID exists, V is opened under another key with no content; the p(false)
                // below closes whichever branch ran.
                composer.V(-1811095194);
            }
            composer.p(false);
            // StatusPanel is drawn last in both cases, after the column has closed.
            DeviceWidgets.StatusPanel(viewModel, composer, 8);
        } else {
            composer.Q();
        }
        return i4.o_2.a;
    }

    public final MainState state;
    public final Resources resources;
    public final MainViewModel viewModel;
    public final boolean tablet;
    public final b2 clipboard;
}
