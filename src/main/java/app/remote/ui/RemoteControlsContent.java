/*
 * Lays out the remote-session control overlay inside a constraints-aware box, as one
 * three-argument callback whose fields are fixed at construction and read on every call. The
 * controlsVisible state decides most of the layout. When it is true, the top row shows back, info,
 * an optional monitor picker and a zoom menu, and a bottom row shows keyboard, special keys,
 * shortcuts and disconnect. When it is false, only the show/hide toggle remains in the top row and
 * the bottom row is skipped. Between the rows an info column appears only when there is something
 * to report, and its height is clamped from the space the constraints leave. keyboardVisible is
 * shared by almost every button action, so many cached actions are rebuilt when it changes.
 */
package app.remote.ui;

import android.content.res.Resources;
import android.graphics.Bitmap;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.HorizontalAlignElement;

import app.relay.ConnectionState;
import app.relay.DisplayState;
import session.SessionInfo;

import com.tormevex.android.R;

import o0.n1_2;
import o0.o2_2;

/**
 * Holds no mutable state of its own. Everything that changes lives in the o0.a1_2 fields, which
 * are read through getValue on each call, so one instance can be reused for repeated calls.
 */
public final class RemoteControlsContent implements v4.f {
    /**
     * Text shown in the info column only when input is unavailable while a frame exists.
     */
    public final String inputProblem;
    /**
     * When non-null, this alone is enough to make the info column appear, and it is drawn with a
     * fixed colour.
     */
    public final String inputWarning;
    /**
     * Read at the start for the height budget and again for the top-row branch, the toggle label
     * and the bottom-row branch.
     */
    public final o0.a1_2 controlsVisible;
    /**
     * Shared by the info, monitor, toggle, keyboard and disconnect actions, and it also picks the
     * keyboard button's key, label and tint.
     */
    public final o0.a1_2 keyboardVisible;
    public final o0.a1_2 infoVisible;
    public final o0.a1_2 monitorMenu;
    public final o0.a1_2 zoomMenu;
    public final o0.a1_2 screenView;
    public final o0.a1_2 specialKeysVisible;
    public final o0.a1_2 shortcutsVisible;
    /**
     * Source of the display list, the frame, the security code, the session info and the busy,
     * selectingDisplay and input-available flags used to enable buttons.
     */
    public final ConnectionState session;
    public final Resources resources;
    public final v4.a_2 onBackClick;
    public final v4.a_2 onDisconnect;
    /**
     * Handed to the monitor menu content together with the connection state and the monitor-menu
     * state.
     */
    public final v4.c_2 onMonitorSelect;
    /**
     * Shared by both the special-keys and the shortcuts menus, which differ only in the last
     * KeyListMenu argument, 0 or 1.
     */
    public final v4.c_2 onSpecialKeySelect;

    /**
     * Parameters come in a different order from the field declarations, so callers must follow
     * this signature and not the field list. Each argument is stored as given.
     */
    public RemoteControlsContent(o0.a1_2 controlsVisible, ConnectionState session, String inputWarning, Resources resources, v4.a_2 onBackClick, o0.a1_2 keyboardVisible, o0.a1_2 infoVisible, o0.a1_2 monitorMenu, v4.c_2 onMonitorSelect, o0.a1_2 zoomMenu, o0.a1_2 screenView, String inputProblem, v4.a_2 onDisconnect, o0.a1_2 specialKeysVisible, v4.c_2 onSpecialKeySelect, o0.a1_2 shortcutsVisible) {
        this.controlsVisible = controlsVisible;
        this.session = session;
        this.inputWarning = inputWarning;
        this.resources = resources;
        this.onBackClick = onBackClick;
        this.keyboardVisible = keyboardVisible;
        this.infoVisible = infoVisible;
        this.monitorMenu = monitorMenu;
        this.onMonitorSelect = onMonitorSelect;
        this.zoomMenu = zoomMenu;
        this.screenView = screenView;
        this.inputProblem = inputProblem;
        this.onDisconnect = onDisconnect;
        this.specialKeysVisible = specialKeysVisible;
        this.onSpecialKeySelect = onSpecialKeySelect;
        this.shortcutsVisible = shortcutsVisible;
    }

    /**
     * Casts its three arguments to the box scope, the composer and an int of flags, builds the
     * whole layout and always returns i4.o_2.a.
     */
    @Override
    public final Object c(Object obj, Object obj2, Object obj3) {
        t.o_2 BoxWithConstraints = (t.o_2) obj;
        o0.q_2 composer = (o0.q_2) obj2;
        int intValue = (Integer) obj3;
        a1.k_2 alignment = a1.d_2.d;
        // Only when neither bit 2 nor bit 4 is set does the f result on the box scope add 4 when
        // true or 2 when false. For example, flags 0 become 4 or 2.
        if ((intValue & 6) == 0) {
            intValue |= composer.f(BoxWithConstraints) ? 4 : 2;
        }
        // The mask 0x13 keeps bits 1, 2 and 16, and the second argument is false only when exactly
        // bits 2 and 16 remain, i.e. 18. For example, flags 2 give 2 & 0x13 = 2, which is not 18,
        // so the second argument is true. When N returns false, the else branch calls Q.
        if (composer.N(intValue & 1, (intValue & 0x13) != 18)) {
            w2.c_2 density = BoxWithConstraints.a;
            long constraints = BoxWithConstraints.b;
            // When c reports the constraints as bounded, the size is g of the constraints passed
            // through the density's p0. Otherwise it is positive infinity, which the clamp below
            // turns into 180.
            float availableSize = w2.a_2.c(constraints) ? density.p0(w2.a_2.g(constraints)) : Float.POSITIVE_INFINITY;
            o0.a1_2 mutableState = this.controlsVisible;
            // Room reserved for the button rows: 132 when controls are shown, 72 when hidden.
            float f = RemoteScreens.isShown(mutableState) ? 132 : 72;
            // Height left for the info column, kept within 0..180
            w2.f remaining = new w2.f(availableSize - f);
            w2.f coerceIn = new w2.f(0);
            w2.f maximum = new w2.f(180);
            // With the fixed bounds 0 and 180 this check cannot throw, because the minimum is
            // below the maximum.
            if (coerceIn.compareTo(maximum) > 0) {
                throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximum
                        + " is less than minimum " + coerceIn + ".");
            }
            // A remaining value below 0 leaves coerceIn at 0. For example, available 100 with
            // controls shown gives 100 - 132 = -32, so 0. Available 400 gives 268, above 180, so
            // 180. Available 150 gives 18, kept as is.
            if (remaining.compareTo(coerceIn) >= 0) {
                if (remaining.compareTo(maximum) > 0) {
                    coerceIn = maximum;
                } else {
                    coerceIn = remaining;
                }
            }
            FillElement fillElement = androidx.compose.foundation.layout.c_2.b;
            float largeSpacing = 12;
            // The outer column spaces its children 12 apart. The same value is reused later for
            // the bottom button row.
            t.e_2 columnArrangement = t.h_2.g(largeSpacing);
            a1.i_2 horizontalAlignment = a1.d_2.p;
            t.r_2 columnPolicy = t.p_2.a(columnArrangement, horizontalAlignment, composer, 6);
            int hashCode = Long.hashCode(composer.T);
            n1_2 locals = composer.l();
            a1.t_2 materialized = a1.a_2.c(fillElement, composer);
            z1.g_2 nodeFactory = z1.h_2.b;
            // The same node sequence recurs for every nested layout below: X, then k on the
            // factory when S is true or h0 otherwise, then measure policy, locals, a conditional
            // hash step, and finally the modifier.
            composer.X();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.h0();
            }
            z1.f setMeasurePolicy = z1.h_2.f_2;
            o0.x_2.w(columnPolicy, composer, setMeasurePolicy);
            z1.f setLocals = z1.h_2.e;
            o0.x_2.w(locals, composer, setLocals);
            z1.f setHash = z1.h_2.g;
            // The hash step runs when S is true or when w4.k_2.a reports the held value and
            // hashCode as unequal.
            if (composer.S || !w4.k_2.a(composer.K(), hashCode)) {
                a2.q0_2.t(hashCode, composer, hashCode, setHash);
            }
            z1.f setModifier = z1.h_2.d;
            o0.x_2.w(materialized, composer, setModifier);
            FillElement rowFill = androidx.compose.foundation.layout.c_2.a;
            float smallSpacing = 8;
            // The top row uses spacing 8, the same smallSpacing later given to the info column.
            t.x0_2 rowPolicy = t.w0_2.a(t.h_2.g(smallSpacing), a1.d_2.n, composer, 54);
            int hashCode1 = Long.hashCode(composer.T);
            n1_2 rowLocals = composer.l();
            a1.t_2 rowModifier = a1.a_2.c(rowFill, composer);
            composer.X();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.h0();
            }
            o0.x_2.w(rowPolicy, composer, setMeasurePolicy);
            o0.x_2.w(rowLocals, composer, setLocals);
            if (composer.S || !w4.k_2.a(composer.K(), hashCode1)) {
                a2.q0_2.t(hashCode1, composer, hashCode1, setHash);
            }
            o0.x_2.w(rowModifier, composer, setModifier);
            // Captured once for the top-row branch. The toggle label and bottom-row checks read
            // the state again.
            boolean booleanValue = (Boolean) mutableState.getValue();
            ConnectionState connectionState = this.session;
            Resources resources = this.resources;
            o0.a1_2 mutableState2 = this.keyboardVisible;
            o0.v0_2 empty = o0.l_2.a;
            a1.q_2 companion = a1.q_2.a;
            if (booleanValue) {
                composer.V(-994612066);
                String string = resources.getString(R.string.back_to_connection);
                RemoteScreensKt.ControlButton("back", string, null, false, null, this.onBackClick, composer, 6, 28);
                t.b_2.d(t.y0_2.a(), composer);
                String string2 = resources.getString(R.string.information_and_controls);
                boolean f2 = composer.f(mutableState2);
                o0.a1_2 infoState = this.infoVisible;
                boolean infoChanged = f2 | composer.f(infoState);
                Object K2 = composer.K();
                // The info action is rebuilt when the check on either the keyboard or the info
                // state is true, or when the held value is the empty marker. Otherwise the earlier
                // instance is reused.
                if (infoChanged || K2 == empty) {
                    K2 = new ResetFlagsAction(mutableState2, infoState, 0);
                    composer.e0(K2);
                }
                RemoteScreensKt.ControlButton("info", string2, null, false, null, (v4.a_2) K2, composer, 6, 28);
                DisplayState displayList = connectionState.displays;
                // A null display list counts as zero, so the monitor picker appears only with two
                // or more displays. For example, one display or null takes the else branch.
                if ((displayList != null ? displayList.displays.size() : 0) > 1) {
                    composer.V(245021834);
                    x1.m0_2 boxPolicy = t.k_2.d(alignment, false);
                    int hashCode2 = Long.hashCode(composer.T);
                    n1_2 boxLocals = composer.l();
                    a1.t_2 boxModifier = a1.a_2.c(companion, composer);
                    composer.X();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.h0();
                    }
                    o0.x_2.w(boxPolicy, composer, setMeasurePolicy);
                    o0.x_2.w(boxLocals, composer, setLocals);
                    if (composer.S || !w4.k_2.a(composer.K(), hashCode2)) {
                        a2.q0_2.t(hashCode2, composer, hashCode2, setHash);
                    }
                    o0.x_2.w(boxModifier, composer, setModifier);
                    String string3 = resources.getString(R.string.select_monitor);
                    // The monitor button is disabled while a display selection is in progress.
                    boolean z = !connectionState.selectingDisplay;
                    boolean f3 = composer.f(mutableState2);
                    Object K3 = composer.K();
                    o0.a1_2 mutableState3 = this.monitorMenu;
                    // Only the keyboard-state check or the empty marker triggers a rebuild here.
                    // The monitor-menu state is not checked.
                    if (f3 || K3 == empty) {
                        K3 = new ResetFlagsAction(mutableState2, mutableState3, 1);
                        composer.e0(K3);
                    }
                    RemoteScreensKt.ControlButton("desktop", string3, null, z, null, (v4.a_2) K3, composer, 6, 20);
                    boolean booleanValue2 = (Boolean) mutableState3.getValue();
                    Object K4 = composer.K();
                    if (K4 == empty) {
                        K4 = new d0.BooleanStateClick(mutableState3, 16);
                        composer.e0(K4);
                    }
                    // The dropdown is open while the monitor-menu state is true. Its content gets
                    // the connection state and onMonitorSelect, and its dismiss action is a
                    // separate BooleanStateClick with code 16.
                    l0.o_2.a(booleanValue2, (v4.a_2) K4, null, 0L, null, null, null, 0L, 0.0F, 0.0F,
                            w0.h_2.d(1310941568, new MenuContent(connectionState, this.onMonitorSelect, mutableState3, 1), composer), composer, 48);
                    // p(true) closes the box opened by X at the start of this block, and p(false)
                    // closes the V(245021834) group.
                    composer.p(true);
                    composer.p(false);
                } else {
                    // The V group is still opened and closed when no picker is shown, so both
                    // branches leave the composer balanced the same way.
                    composer.V(-1000012669);
                    composer.p(false);
                }
                x1.m0_2 zoomBoxPolicy = t.k_2.d(alignment, false);
                int hashCode3 = Long.hashCode(composer.T);
                n1_2 zoomBoxLocals = composer.l();
                a1.t_2 zoomBoxModifier = a1.a_2.c(companion, composer);
                composer.X();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.h0();
                }
                o0.x_2.w(zoomBoxPolicy, composer, setMeasurePolicy);
                o0.x_2.w(zoomBoxLocals, composer, setLocals);
                if (composer.S || !w4.k_2.a(composer.K(), hashCode3)) {
                    a2.q0_2.t(hashCode3, composer, hashCode3, setHash);
                }
                o0.x_2.w(zoomBoxModifier, composer, setModifier);
                String string4 = resources.getString(R.string.screen_zoom);
                // Zoom is enabled only once a frame exists.
                boolean hasFrame = connectionState.frame != null;
                Object K5 = composer.K();
                o0.a1_2 mutableState4 = this.zoomMenu;
                // Zoom actions are created only when the held value is the empty marker, so the
                // first instances built keep their captured state on later calls.
                if (K5 == empty) {
                    K5 = new d0.BooleanStateClick(mutableState4, 17);
                    composer.e0(K5);
                }
                RemoteScreensKt.ControlButton("zoom", string4, null, hasFrame, null, (v4.a_2) K5, composer, 196614, 20);
                boolean booleanValue3 = (Boolean) mutableState4.getValue();
                Object K6 = composer.K();
                if (K6 == empty) {
                    K6 = new d0.BooleanStateClick(mutableState4, 18);
                    composer.e0(K6);
                }
                // The zoom menu content receives resources, the zoom-menu state and the screenView
                // state.
                l0.o_2.a(booleanValue3, (v4.a_2) K6, null, 0L, null, null, null, 0L, 0.0F, 0.0F,
                        w0.h_2.d(-647544859, new MenuContent(resources, mutableState4, this.screenView), composer), composer, 48);
                composer.p(true);
                composer.p(false);
            } else {
                // With controls hidden, only the y0_2 call is placed before the toggle button, in
                // place of the back, info, monitor and zoom group.
                composer.V(245069306);
                t.b_2.d(t.y0_2.a(), composer);
                composer.p(false);
            }
            // Key and label both follow the current controls state, so one button serves as both
            // show and hide.
            String controlsKey = ((Boolean) mutableState.getValue()).booleanValue() ? "hideControls" : "controls";
            String controlsLabel = resources.getString(((Boolean) mutableState.getValue()).booleanValue() ? R.string.hide_controls
                    : R.string.show_controls);
            // Rebuilt when the check on either the keyboard or the controls state is true, or on
            // the empty marker. Mode 2 tells this ResetFlagsAction apart from the info action,
            // which uses 0.
            boolean controlsChanged = composer.f(mutableState2) | composer.f(mutableState);
            Object controlsAction = composer.K();
            if (controlsChanged || controlsAction == empty) {
                controlsAction = new ResetFlagsAction(mutableState2, mutableState, 2);
                composer.e0(controlsAction);
            }
            RemoteScreensKt.ControlButton(controlsKey, controlsLabel, null, false, null, (v4.a_2) controlsAction, composer, 0, 28);
            // Closes the top row opened by X near its start.
            composer.p(true);
            // Read once for the info-column test. The inner input-problem test calls
            // isInputAvailable again.
            boolean inputAvailable = connectionState.isInputAvailable();
            SessionInfo sessionInfo = connectionState.session;
            String str = connectionState.sas;
            Bitmap frame = connectionState.frame;
            String str2 = this.inputWarning;
            o2_2 controlsState;
            // The info column is drawn when there is something to show: the input problem, a
            // security code, an input warning or a session label. The first test mirrors the
            // input-problem condition inside.
            if (!inputAvailable && frame != null || str != null || str2 != null || (sessionInfo != null ? sessionInfo.label : null) != null) {
                composer.V(1901371515);
                // The info column modifier is built from the width value 560 and the clamped
                // height coerceIn.d, then passed through a_2.i with the value from a_2.h.
                a1.t_2 infoModifier = androidx.compose.foundation.a_2.i(androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.k(companion,
                        560), 0.0F, coerceIn.d, 1), androidx.compose.foundation.a_2.h(composer));
                t.r_2 infoPolicy = t.p_2.a(t.h_2.g(smallSpacing), horizontalAlignment, composer, 6);
                int hashCode4 = Long.hashCode(composer.T);
                n1_2 infoLocals = composer.l();
                a1.t_2 infoMaterialized = a1.a_2.c(infoModifier, composer);
                composer.X();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.h0();
                }
                // Assigned in both branches so that controlsState is definitely assigned before
                // its use after the column.
                controlsState = mutableState;
                o0.x_2.w(infoPolicy, composer, setMeasurePolicy);
                o0.x_2.w(infoLocals, composer, setLocals);
                if (composer.S || !w4.k_2.a(composer.K(), hashCode4)) {
                    a2.q0_2.t(hashCode4, composer, hashCode4, setHash);
                }
                o0.x_2.w(infoMaterialized, composer, setModifier);
                // The same condition as the first part of the outer test, so when the column
                // opened for another reason, no problem text is drawn.
                if (!connectionState.isInputAvailable() && frame != null) {
                    composer.V(-441523232);
                    RemoteScreens.InfoText(this.inputProblem, 0L, false, composer, 0, 6);
                } else {
                    composer.V(-810347178);
                }
                composer.p(false);
                if (str == null) {
                    composer.V(-802260116);
                    composer.p(false);
                } else {
                    composer.V(-802260115);
                    // The security code goes through RemoteScreens.formatCode before it is placed
                    // into the security_code string.
                    String string5 = resources.getString(R.string.security_code, RemoteScreens.formatCode(str));
                    RemoteScreens.InfoText(string5, 0L, true, composer, 384, 2);
                    composer.p(false);
                }
                if (str2 == null) {
                    composer.V(-802123902);
                    composer.p(false);
                } else {
                    composer.V(-802123901);
                    RemoteScreens.InfoText(str2, h1.e0_2.d(4294955668L), false, composer, 48, 4);
                    composer.p(false);
                }
                // The label box is drawn whenever sessionInfo is non-null, even if its label is
                // null, as long as another item opened the column.
                if (sessionInfo == null) {
                    composer.V(-802032607);
                    composer.p(false);
                } else {
                    composer.V(-802032606);
                    // The label box modifier is built with the value 18 passed to x.e_2.a.
                    a1.t_2 labelModifier = a.a_2.p(companion, x.e_2.a(18));
                    x1.m0_2 labelPolicy = t.k_2.d(alignment, false);
                    int hashCode5 = Long.hashCode(composer.T);
                    n1_2 labelLocals = composer.l();
                    a1.t_2 labelMaterialized = a1.a_2.c(labelModifier, composer);
                    composer.X();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.h0();
                    }
                    o0.x_2.w(labelPolicy, composer, setMeasurePolicy);
                    o0.x_2.w(labelLocals, composer, setLocals);
                    if (composer.S || !w4.k_2.a(composer.K(), hashCode5)) {
                        a2.q0_2.t(hashCode5, composer, hashCode5, setHash);
                    }
                    o0.x_2.w(labelMaterialized, composer, setModifier);
                    RemoteScreens.SessionLabel(sessionInfo, composer, 0);
                    composer.p(true);
                    composer.p(false);
                }
                // p(true) closes the info column node, and p(false) closes the V(1901371515)
                // group.
                composer.p(true);
                composer.p(false);
            } else {
                composer.V(1893593863);
                composer.p(false);
                controlsState = mutableState;
            }
            t.b_2.d(t.s_2.a(), composer);
            // The bottom row re-reads controlsState instead of reusing booleanValue, so it follows
            // the value at this point.
            if ((Boolean) controlsState.getValue()) {
                composer.V(-2016849335);
                HorizontalAlignElement horizontalAlignElement = new HorizontalAlignElement(a1.d_2.q);
                // Children are spaced by 12, and the row is wrapped in a HorizontalAlignElement
                // built from a1.d_2.q.
                t.x0_2 buttonRowPolicy = t.w0_2.a(t.h_2.g(largeSpacing), a1.d_2.m, composer, 6);
                int hashCode6 = Long.hashCode(composer.T);
                n1_2 buttonRowLocals = composer.l();
                a1.t_2 buttonRowModifier = a1.a_2.c(horizontalAlignElement, composer);
                composer.X();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.h0();
                }
                o0.x_2.w(buttonRowPolicy, composer, setMeasurePolicy);
                o0.x_2.w(buttonRowLocals, composer, setLocals);
                if (composer.S || !w4.k_2.a(composer.K(), hashCode6)) {
                    a2.q0_2.t(hashCode6, composer, hashCode6, setHash);
                }
                o0.x_2.w(buttonRowModifier, composer, setModifier);
                // Key and label follow the keyboard state, like the controls toggle.
                String string6 = ((Boolean) mutableState2.getValue()).booleanValue() ? "hideKeyboard" : "keyboard";
                String string7 = resources.getString(((Boolean) mutableState2.getValue()).booleanValue() ? R.string.hide_keyboard : R.string.show_keyboard);
                boolean z3 = connectionState.isInputAvailable();
                h1.r_2 keyboardTint;
                // The keyboard button gets a tint, field a of the value composer.j returns, only
                // while the keyboard is shown. Otherwise the tint is null.
                if ((Boolean) mutableState2.getValue()) {
                    composer.V(799258072);
                    long keyboardColor = ((l0.x_2) composer.j(l0.y_2.a)).a;
                    composer.p(false);
                    keyboardTint = new h1.r_2(keyboardColor);
                } else {
                    composer.V(-992790740);
                    composer.p(false);
                    keyboardTint = null;
                }
                // The semantics object is rebuilt when the keyboard state or the resources change,
                // or on the empty marker.
                boolean f4 = composer.f(mutableState2) | composer.h(resources);
                Object K7 = composer.K();
                if (f4 || K7 == empty) {
                    K7 = new ExpandableSectionSemantics(1, resources, mutableState2);
                    composer.e0(K7);
                }
                a1.t_2 semantics = h2.k_2.a(companion, false, (v4.c_2) K7);
                boolean f5 = composer.f(mutableState2);
                Object K8 = composer.K();
                if (f5 || K8 == empty) {
                    K8 = new d0.BooleanStateClick(mutableState2, 19);
                    composer.e0(K8);
                }
                // Enabled only when input is available. The same check gates the special-keys and
                // shortcuts buttons.
                RemoteScreensKt.ControlButton(string6, string7, semantics, z3, keyboardTint, (v4.a_2) K8, composer, 0, 0);
                x1.m0_2 keysBoxPolicy = t.k_2.d(alignment, false);
                int hashCode7 = Long.hashCode(composer.T);
                n1_2 keysBoxLocals = composer.l();
                a1.t_2 keysBoxModifier = a1.a_2.c(companion, composer);
                composer.X();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.h0();
                }
                o0.x_2.w(keysBoxPolicy, composer, setMeasurePolicy);
                o0.x_2.w(keysBoxLocals, composer, setLocals);
                if (composer.S || !w4.k_2.a(composer.K(), hashCode7)) {
                    a2.q0_2.t(hashCode7, composer, hashCode7, setHash);
                }
                o0.x_2.w(keysBoxModifier, composer, setModifier);
                String string8 = resources.getString(R.string.special_keys);
                boolean z4 = connectionState.isInputAvailable();
                Object K9 = composer.K();
                o0.a1_2 mutableState5 = this.specialKeysVisible;
                // Like the zoom actions, these are created only on the empty marker, with codes 12
                // and 13 for button and dismiss.
                if (K9 == empty) {
                    K9 = new d0.BooleanStateClick(mutableState5, 12);
                    composer.e0(K9);
                }
                RemoteScreensKt.ControlButton("keys", string8, null, z4, null, (v4.a_2) K9, composer, 196614, 20);
                boolean booleanValue4 = (Boolean) mutableState5.getValue();
                Object K10 = composer.K();
                if (K10 == empty) {
                    K10 = new d0.BooleanStateClick(mutableState5, 13);
                    composer.e0(K10);
                }
                v4.c_2 oneArgFunction = this.onSpecialKeySelect;
                // The menu opens while specialKeysVisible is true, and its content reports choices
                // through onSpecialKeySelect.
                l0.o_2.a(booleanValue4, (v4.a_2) K10, null, 0L, null, null, null, 0L, 0.0F, 0.0F,
                        w0.h_2.d(-1533184036, new KeyListMenu(oneArgFunction, mutableState5, 0), composer), composer, 48);
                composer.p(true);
                x1.m0_2 shortcutsBoxPolicy = t.k_2.d(alignment, false);
                int hashCode8 = Long.hashCode(composer.T);
                n1_2 shortcutsBoxLocals = composer.l();
                a1.t_2 shortcutsBoxModifier = a1.a_2.c(companion, composer);
                composer.X();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.h0();
                }
                o0.x_2.w(shortcutsBoxPolicy, composer, setMeasurePolicy);
                o0.x_2.w(shortcutsBoxLocals, composer, setLocals);
                if (composer.S || !w4.k_2.a(composer.K(), hashCode8)) {
                    a2.q0_2.t(hashCode8, composer, hashCode8, setHash);
                }
                o0.x_2.w(shortcutsBoxModifier, composer, setModifier);
                String string9 = resources.getString(R.string.keyboard_shortcuts);
                boolean z5 = connectionState.isInputAvailable();
                Object K11 = composer.K();
                o0.a1_2 mutableState6 = this.shortcutsVisible;
                // Codes 14 and 15 distinguish the shortcuts button and dismiss actions from the
                // special-keys ones.
                if (K11 == empty) {
                    K11 = new d0.BooleanStateClick(mutableState6, 14);
                    composer.e0(K11);
                }
                RemoteScreensKt.ControlButton("shortcuts", string9, null, z5, null, (v4.a_2) K11, composer, 196614, 20);
                boolean booleanValue5 = (Boolean) mutableState6.getValue();
                Object K12 = composer.K();
                if (K12 == empty) {
                    K12 = new d0.BooleanStateClick(mutableState6, 15);
                    composer.e0(K12);
                }
                l0.o_2.a(booleanValue5, (v4.a_2) K12, null, 0L, null, null, null, 0L, 0.0F, 0.0F,
                        w0.h_2.d(-428730733, new KeyListMenu(oneArgFunction, mutableState6, 1), composer), composer, 48);
                composer.p(true);
                String string10 = resources.getString(R.string.disconnect);
                // Disabled while the connection is busy, and tinted with field w of the same value
                // that supplied the keyboard tint.
                boolean z6 = !connectionState.busy;
                long disconnectColor = ((l0.x_2) composer.j(l0.y_2.a)).w;
                h1.r_2 color = new h1.r_2(disconnectColor);
                boolean f6 = composer.f(mutableState2);
                v4.a_2 onDisconnect = this.onDisconnect;
                // Rebuilt when the check on either the keyboard state or onDisconnect is true, or
                // on the empty marker, so a new callback instance is picked up.
                boolean disconnectChanged = f6 | composer.f(onDisconnect);
                Object K13 = composer.K();
                if (disconnectChanged || K13 == empty) {
                    K13 = new ResetFlagAction(onDisconnect, mutableState2, 2);
                    composer.e0(K13);
                }
                RemoteScreensKt.ControlButton("power", string10, null, z6, color, (v4.a_2) K13, composer, 6, 4);
                // Closes the bottom button row opened at the start of this branch.
                composer.p(true);
            } else {
                composer.V(1893593863);
            }
            // Closes the V group from either bottom-row branch, and the p(true) that follows
            // closes the outer column opened at the top.
            composer.p(false);
            composer.p(true);
        } else {
            composer.Q();
        }
        return i4.o_2.a;
    }
}
