/*
 * Fills the connection card from one ConnectionState and picks one of two layouts by
 * hasPendingWork. With pending work it shows the session name and formatted id, then a progress
 * row for ios, ipados or android clients, a password form for other pending sessions, or a status
 * line. After that come an open-screen button or a waiting row, an optional security code and a
 * cancel button. Without pending work it shows a title, a hint, a remote-id field with a connect
 * button, and a no-id hint when needed. A busy row can follow either layout.
 */
package app.remote.ui;

import android.content.res.Resources;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.semantics.ClearAndSetSemanticsElement;

import app.relay.ConnectionState;
import app.relay.RemoteViewModel;
import session.SessionInfo;

import com.tormevex.android.R;

import l0.j2_2;
import l0.k2_2;
import l0.l2_2;
import l0.q1_2;
import l0.s1_2;

import o0.n1_2;
import o0.p2_2;

public final class RemoteConnectContent implements v4.Function3 {
    /**
     * Read only in the id entry form, where it puts the id field and connect button side by side
     * in a row instead of stacking them in a column; the pending-work layout ignores it.
     */
    public final boolean compactLayout;
    /**
     * ready, session and busy are copied into locals at the start of the call, while status,
     * frame, sas, localId and hideBusyIndicator are read from this object where each branch needs
     * them.
     */
    public final ConnectionState pairingState;
    /**
     * Written by StateWriter callbacks on the password column and on both id entry containers,
     * each created with its own tag (7, 3 and 5), so the last container to be positioned sets the
     * value.
     */
    public final o0.a1_2 measuredSize;
    public final Resources resources;
    /**
     * Attached as a bring-into-view requester to the same containers that report into
     * measuredSize, so one requester covers whichever of them is shown.
     */
    public final v.b_2 scrollRequester;
    public final RemoteViewModel viewModel;
    public final f1.i_2 focusManager;
    /**
     * Receives focus callbacks from the password field and both id field variants through
     * StateWriter instances with tags 8, 4 and 6.
     */
    public final o0.a1_2 focusState;

    public RemoteConnectContent(ConnectionState connectionState, Resources resources, RemoteViewModel viewModel, boolean compactLayout, v.b_2 scrollRequester, o0.a1_2 measuredSize, f1.i_2 focusManager, o0.a1_2 focusState) {
        this.pairingState = connectionState;
        this.resources = resources;
        this.viewModel = viewModel;
        this.compactLayout = compactLayout;
        this.scrollRequester = scrollRequester;
        this.measuredSize = measuredSize;
        this.focusManager = focusManager;
        this.focusState = focusState;
    }

    @Override
    public final Object c(Object obj, Object obj2, Object obj3) {
        // Because these three are copied once, a change to them later in the call is not picked up
        // until the next call.
        ConnectionState pairingState = this.pairingState;
        boolean ready = pairingState.ready;
        SessionInfo session = pairingState.session;
        boolean busy = pairingState.busy;
        t.s_2 TormevexCard = (t.s_2) obj;
        o0.q_2 composer3 = (o0.q_2) obj2;
        int intValue = (Integer) obj3;
        a1.i_2 startAlignment = a1.d_2.p;
        a1.j_2 centerVertically = a1.d_2.n;
        w4.Intrinsics.e("$this$TormevexCard", TormevexCard);
        // The second argument is false only when the masked bits equal exactly 16: for example 16
        // & 0x11 = 16 gives false and 17 & 0x11 = 17 gives true; when N rejects, only Q runs and
        // nothing is emitted.
        if (composer3.N(intValue & 1, (intValue & 0x11) != 16)) {
            // This single flag chooses between the session progress layout with its cancel button
            // and the id entry form; the busy row at the end is evaluated for both.
            boolean hasPendingWork = pairingState.hasPendingWork();
            a1.q_2 baseModifier = a1.q_2.a;
            Resources resources = this.resources;
            RemoteViewModel viewModel = this.viewModel;
            v.b_2 scrollRequester = this.scrollRequester;
            o0.a1_2 measuredSize = this.measuredSize;
            f1.i_2 focusManager = this.focusManager;
            o0.a1_2 focusState = this.focusState;
            // Each value read back from the composer is compared against this marker; only on a
            // match is a new callback or block created and stored, so the objects from the first
            // pass are reused afterwards.
            o0.v0_2 empty = o0.l_2.a;
            if (hasPendingWork) {
                composer3.V(-1727295317);
                o2.m_2 codeFont = o2.p_2.c;
                // A null session skips the name, id, status and host parts, but the frame button,
                // waiting row check, security code and cancel button below still run.
                if (session == null) {
                    composer3.V(-1727300185);
                    composer3.p(false);
                } else {
                    composer3.V(-1727300184);
                    // The machine name is shown in weight o2.k_2.h with otherwise default styling.
                    j2_2.b(session.machineName, null, 0L, 0L, o2.k_2.h, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 1572864, 0,
                            262078);
                    // The id goes through formatRemoteId before display and is drawn at size 24 in
                    // the code font also used for the security code.
                    j2_2.b(RemoteScreens.formatRemoteId(session.remoteId), null, 0L, y4.a_2.D(24), null, codeFont, 0L, null, 0L, 0, false, 0, 0, null, composer3, 24576,
                            0, 261998);
                    // Only the exact string "pending" leads to the progress or password flow; any
                    // other state, including null-safe values like an empty string, shows the
                    // status line instead.
                    if (session.state.equals("pending")) {
                        composer3.V(-967993866);
                        // Mobile devices get a progress row instead of the password prompt
                        if (j4.l_2.T(a.a_2.A(new String[]{"ios", "ipados", "android"}), session.deviceOs)) {
                            // For these clients no password can be entered here, so the row holds
                            // only an indicator and the connecting text.
                            composer3.V(-967922969);
                            t.e_2 spacing = t.h_2.g(8);
                            Object semanticsBlock = composer3.K();
                            if (semanticsBlock == empty) {
                                semanticsBlock = new b.EmptyBlock(3);
                                composer3.e0(semanticsBlock);
                            }
                            // The row modifier combines baseModifier with a true flag and a block
                            // built once from EmptyBlock(3) and then kept in the composer slot.
                            a1.t_2 rowModifier = h2.k_2.a(baseModifier, true, (v4.Function1) semanticsBlock);
                            t.x0_2 rowPolicy = t.w0_2.a(spacing, centerVertically, composer3, 54);
                            // Every row or column below is set up in the same order: measure
                            // policy, local map, composite key hash and modifier; the hash, taken
                            // from the composer's T value, is written only when S is set or the
                            // stored value differs from it.
                            int compositeKeyHash = Long.hashCode(composer3.T);
                            n1_2 localMap = composer3.l();
                            a1.t_2 materialized = a1.a_2.c(rowModifier, composer3);
                            z1.i_2.c.getClass();
                            z1.g_2 nodeConstructor = z1.h_2.b;
                            composer3.X();
                            if (composer3.S) {
                                composer3.k(nodeConstructor);
                            } else {
                                composer3.h0();
                            }
                            o0.x_2.w(rowPolicy, composer3, z1.h_2.f_2);
                            o0.x_2.w(localMap, composer3, z1.h_2.e);
                            z1.f setCompositeKeyHash = z1.h_2.g;
                            if (composer3.S || !w4.Intrinsics.a(composer3.K(), compositeKeyHash)) {
                                a2.q0_2.t(compositeKeyHash, composer3, compositeKeyHash, setCompositeKeyHash);
                            }
                            o0.x_2.w(materialized, composer3, z1.h_2.d);
                            a1.t_2 indicatorModifier = androidx.compose.foundation.layout.c_2.f(baseModifier, 18);
                            Object indicatorSemantics = composer3.K();
                            if (indicatorSemantics == empty) {
                                indicatorSemantics = new b.EmptyBlock(4);
                                composer3.e0(indicatorSemantics);
                            }
                            v4.Function1 clearSemantics = (v4.Function1) indicatorSemantics;
                            // ClearAndSetSemanticsElement replaces the indicator's own semantics
                            // with what the EmptyBlock(4) block sets, so the text beside it is
                            // what carries the meaning of the row.
                            q1_2.a(indicatorModifier.d(new ClearAndSetSemanticsElement(clearSemantics)), 0L, 2, 0L, 0, 0.0F, composer3, 384, 58);
                            // Each resource string is checked right after lookup, here and in the
                            // other branches, before it is handed to j2_2.b.
                            String connectingText = resources.getString(R.string.connecting);
                            w4.Intrinsics.d("getString(...)", connectingText);
                            j2_2.b(connectingText, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 0, 0,
                                    262142);
                            composer3.p(true);
                            composer3.p(false);
                        } else {
                            composer3.V(-967405455);
                            // checkPending selects the waiting-for-permission text, otherwise the
                            // request-sent text; both are followed by the same accept-or-enter
                            // hint and the password form.
                            String waitingText = resources.getString(session.checkPending ? R.string.waiting_for_permission : R.string.request_sent);
                            w4.Intrinsics.b(waitingText);
                            j2_2.b(waitingText, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 0, 0,
                                    262142);
                            // The hint is drawn at size 14 in the theme's s color, the same
                            // styling used for the entry form hint.
                            String hintText = resources.getString(R.string.accept_the_request_on_the_computer_or_enter_its);
                            w4.Intrinsics.d("getString(...)", hintText);
                            long hintSize = y4.a_2.D(14);
                            j2_2.b(hintText, null, ((l0.x_2) composer3.j(l0.y_2.a)).s, hintSize, null, null, 0L, null, 0L, 0, false, 0,
                                    0, null, composer3, 24576, 0, 262122);
                            // The column is tied to the shared scroll requester so it can be
                            // brought into view, for example when the keyboard opens. The
                            // positioned callback reports into the measured size.
                            a1.t_2 bringIntoView = androidx.compose.foundation.relocation.a_2.a(baseModifier, scrollRequester);
                            // Tag 7 gives this writer its own behaviour among the measuredSize
                            // writers; it is kept in the slot so the modifier keeps the same
                            // callback instance.
                            Object positionedCallback = composer3.K();
                            if (positionedCallback == empty) {
                                positionedCallback = new d0.StateWriter(measuredSize, 7);
                                composer3.e0(positionedCallback);
                            }
                            a1.t_2 positionedModifier = androidx.compose.ui.layout.a_2.e(bringIntoView, (v4.Function1) positionedCallback);
                            // The password column stacks its field and confirm button with spacing
                            // 18 and start alignment.
                            t.r_2 columnPolicy = t.p_2.a(t.h_2.g(18), startAlignment, composer3, 6);
                            int compositeKeyHash = Long.hashCode(composer3.T);
                            n1_2 localMap = composer3.l();
                            a1.t_2 materialized = a1.a_2.c(positionedModifier, composer3);
                            z1.i_2.c.getClass();
                            z1.g_2 nodeConstructor = z1.h_2.b;
                            composer3.X();
                            if (composer3.S) {
                                composer3.k(nodeConstructor);
                            } else {
                                composer3.h0();
                            }
                            o0.x_2.w(columnPolicy, composer3, z1.h_2.f_2);
                            o0.x_2.w(localMap, composer3, z1.h_2.e);
                            z1.f setCompositeKeyHash = z1.h_2.g;
                            if (composer3.S || !w4.Intrinsics.a(composer3.K(), compositeKeyHash)) {
                                a2.q0_2.t(compositeKeyHash, composer3, compositeKeyHash, setCompositeKeyHash);
                            }
                            o0.x_2.w(materialized, composer3, z1.h_2.d);
                            // The field value is read from viewModel.password on every pass, so
                            // edits made through ConnectFieldChange show up after the next pass.
                            String password = (String) viewModel.password.getValue();
                            FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
                            Object focusCallback = composer3.K();
                            if (focusCallback == empty) {
                                focusCallback = new d0.StateWriter(focusState, 8);
                                composer3.e0(focusCallback);
                            }
                            // The field fills the width and reports focus changes into focusState
                            // through the StateWriter with tag 8.
                            a1.t_2 fieldModifier = androidx.compose.ui.focus.a_2.b(fillWidth, (v4.Function1) focusCallback);
                            // Disabled while busy, matching the confirm button and the cancel
                            // button, so no input is accepted during a busy step.
                            boolean fieldEnabled = !busy;
                            p2.q_2 transformation = new p2.q_2();
                            y.p0_2 keyboardOptions = new y.p0_2(7, 115);
                            // The keyboard action captures focusManager and is rebuilt when the
                            // change check on focusManager returns true or the slot is still
                            // empty.
                            boolean changedFocus = composer3.h(focusManager);
                            Object keyboardAction = composer3.K();
                            if (changedFocus || keyboardAction == empty) {
                                keyboardAction = new CloseKeyboardAction(focusManager, 0);
                                composer3.e0(keyboardAction);
                            }
                            v4.Function1 onDone = (v4.Function1) keyboardAction;
                            // Only onDone is supplied to y.o0_2; the 62 argument fills in the
                            // rest.
                            y.o0_2 keyboardActions = new y.o0_2(onDone, 62);
                            boolean changedViewModel = composer3.h(viewModel);
                            Object valueChange = composer3.K();
                            if (changedViewModel || valueChange == empty) {
                                // ConnectFieldChange with tag 2 routes password edits into
                                // viewModel; tags 0 and 1 are used for the two remote-id field
                                // variants.
                                valueChange = new ConnectFieldChange(viewModel, 2);
                                composer3.e0(valueChange);
                            }
                            // The label is a keyed TextLabels block with tag 1; the final true
                            // argument and the flag values are passed through unchanged to
                            // l0.k1_2.a.
                            l0.k1_2.a(password, (v4.Function1) valueChange, fieldModifier, fieldEnabled, null, w0.h_2.d(728698017, new TextLabels(resources, 1), composer3), transformation,
                                    keyboardOptions, keyboardActions, true, 0, 0, null, null, composer3, 1572864, 12779520, 8142768);
                            String confirmText = resources.getString(R.string.confirm_password);
                            w4.Intrinsics.d("getString(...)", confirmText);
                            // Confirm is enabled only when not busy and e5.e_2.h0 returns false
                            // for the current password value, read again from viewModel.
                            boolean confirmEnabled = !busy && !e5.e_2.h0((String) viewModel.password.getValue());
                            boolean changed = composer3.h(focusManager) | composer3.h(viewModel);
                            Object confirmAction = composer3.K();
                            if (changed || confirmAction == empty) {
                                // The action captures both focusManager and viewModel, so it is
                                // rebuilt when either change check returns true, keeping it from
                                // holding a stale reference.
                                confirmAction = new ConnectButtonAction(focusManager, viewModel, 2);
                                composer3.e0(confirmAction);
                            }
                            // The 384 flag value matches the other showActionButton calls that
                            // pass their own modifier.
                            ActionButtons.showActionButton(confirmText, confirmEnabled, fillWidth, (v4.Function0) confirmAction, composer3, 384);
                            composer3.p(true);
                            composer3.p(false);
                        }
                        composer3.p(false);
                    } else {
                        composer3.V(661575673);
                        // For any state other than "pending" the state's own status text is shown;
                        // a null status falls back to the establishing-connection string.
                        String status = pairingState.status;
                        if (status == null) {
                            status = resources.getString(R.string.establishing_connection);
                            w4.Intrinsics.d("getString(...)", status);
                        }
                        j2_2.b(status, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 0, 0, 262142);
                        composer3.p(false);
                    }
                    // The host block follows every non-null session, whatever its state, after the
                    // status or password parts.
                    RemoteScreens.showSessionHost(session, composer3, 8);
                    composer3.p(false);
                }
                // A non-null frame takes priority over the session checks: the open-screen button
                // shows even for a session that is not logged in.
                if (pairingState.frame != null) {
                    composer3.V(-1302566712);
                    String openText = resources.getString(R.string.open_screen);
                    w4.Intrinsics.d("getString(...)", openText);
                    FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
                    boolean changedViewModel = composer3.h(viewModel);
                    Object showRemote = composer3.K();
                    if (changedViewModel || showRemote == empty) {
                        // Bound to viewModel.showRemote and always enabled; it is rebuilt when the
                        // change check on viewModel returns true.
                        showRemote = new a2.MethodReference(0, viewModel, RemoteViewModel.class, "showRemote", "showRemote()V", 0, 0, 5);
                        composer3.e0(showRemote);
                    }
                    ActionButtons.showActionButton(openText, true, fillWidth, (v4.Function0) showRemote, composer3, 432);
                    composer3.p(false);
                } else if (session != null && !session.loggedIn && !session.state.equals("pending")) {
                    composer3.V(-1724626558);
                    t.e_2 spacing = t.h_2.g(8);
                    Object semanticsBlock = composer3.K();
                    if (semanticsBlock == empty) {
                        semanticsBlock = new b.EmptyBlock(5);
                        composer3.e0(semanticsBlock);
                    }
                    a1.t_2 rowModifier = h2.k_2.a(baseModifier, true, (v4.Function1) semanticsBlock);
                    t.x0_2 rowPolicy = t.w0_2.a(spacing, centerVertically, composer3, 54);
                    int compositeKeyHash = Long.hashCode(composer3.T);
                    n1_2 localMap = composer3.l();
                    a1.t_2 materialized = a1.a_2.c(rowModifier, composer3);
                    z1.i_2.c.getClass();
                    z1.g_2 nodeConstructor = z1.h_2.b;
                    composer3.X();
                    if (composer3.S) {
                        composer3.k(nodeConstructor);
                    } else {
                        composer3.h0();
                    }
                    o0.x_2.w(rowPolicy, composer3, z1.h_2.f_2);
                    o0.x_2.w(localMap, composer3, z1.h_2.e);
                    z1.f setCompositeKeyHash = z1.h_2.g;
                    if (composer3.S || !w4.Intrinsics.a(composer3.K(), compositeKeyHash)) {
                        a2.q0_2.t(compositeKeyHash, composer3, compositeKeyHash, setCompositeKeyHash);
                    }
                    o0.x_2.w(materialized, composer3, z1.h_2.d);
                    // The waiting text uses the theme typography's k style and the s color from
                    // the color scheme.
                    String waitingForTheComputerScreen = resources.getString(R.string.waiting_for_the_computer_screen);
                    w4.Intrinsics.d("getString(...)", waitingForTheComputerScreen);
                    if (!(1.0F > 0.0)) {
                        u.a_2.a("invalid weight; must be greater than zero");
                    }
                    // Weight 1 with fill false lets the text take the free width in the row,
                    // leaving the 18-sized indicator at its own size.
                    LayoutWeightElement element = new LayoutWeightElement(1.0F, false);
                    k2.n0_2 textStyle = ((k2_2) composer3.j(l2_2.a)).k;
                    j2_2.b(waitingForTheComputerScreen, element, ((l0.x_2) composer3.j(l0.y_2.a)).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            textStyle, composer3, 0, 0, 131064);
                    a1.t_2 indicatorModifier = androidx.compose.foundation.layout.c_2.f(baseModifier, 18);
                    Object indicatorSemantics = composer3.K();
                    if (indicatorSemantics == empty) {
                        indicatorSemantics = new b.EmptyBlock(6);
                        composer3.e0(indicatorSemantics);
                    }
                    v4.Function1 clearSemantics = (v4.Function1) indicatorSemantics;
                    // As in the progress row, the indicator's semantics are cleared and set by a
                    // block built once, here from EmptyBlock(6).
                    q1_2.a(indicatorModifier.d(new ClearAndSetSemanticsElement(clearSemantics)), 0L, 2, 0L, 0, 0.0F, composer3, 384, 58);
                    composer3.p(true);
                    composer3.p(false);
                } else {
                    composer3.V(-1742921022);
                    composer3.p(false);
                }
                // A non-null sas is passed through formatSecurityCode and inserted into the
                // security_code template; a null sas adds no text.
                String sas = pairingState.sas;
                if (sas == null) {
                    composer3.V(-1724023857);
                } else {
                    composer3.V(-1724023856);
                    // The security text uses the code font so it matches the remote id display.
                    String securityText = resources.getString(R.string.security_code, RemoteScreens.formatSecurityCode(sas));
                    w4.Intrinsics.d("getString(...)", securityText);
                    j2_2.b(securityText, null, 0L, 0L, null, codeFont, 0L, null, 0L, 0, false, 0, 0, null, composer3, 0, 0, 262014);
                }
                composer3.p(false);
                boolean changedViewModel = composer3.h(viewModel);
                Object cancelReference = composer3.K();
                if (changedViewModel || cancelReference == empty) {
                    // Bound to viewModel.cancel; the cached reference is rebuilt when the change
                    // check on viewModel returns true.
                    cancelReference = new a2.MethodReference(0, viewModel, RemoteViewModel.class, "cancel", "cancel()V", 0, 0, 6);
                    composer3.e0(cancelReference);
                }
                v4.Function0 cancelAction = (v4.Function0) cancelReference;
                FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
                // Cancel fills the width and is disabled while busy; its label is a keyed
                // ButtonLabels block with tag 3.
                s1_2.f(cancelAction, fillWidth, !busy, null, null, null, null, w0.h_2.d(-1037687533, new ButtonLabels(resources, 3), composer3), composer3,
                        805306416, 504);
                composer3.p(false);
            } else {
                composer3.V(-1723679384);
                // The entry form starts with a column spaced 8 that holds only the title and the
                // hint; the id container and no-id hint are placed after it closes.
                t.r_2 columnPolicy = t.p_2.a(t.h_2.g(8), startAlignment, composer3, 6);
                int compositeKeyHash = Long.hashCode(composer3.T);
                n1_2 localMap = composer3.l();
                a1.t_2 materialized = a1.a_2.c(baseModifier, composer3);
                z1.i_2.c.getClass();
                z1.g_2 nodeConstructor = z1.h_2.b;
                composer3.X();
                if (composer3.S) {
                    composer3.k(nodeConstructor);
                } else {
                    composer3.h0();
                }
                // The setters are kept in locals so the nested row or column below can reuse them
                // together with nodeConstructor.
                z1.f setMeasurePolicy = z1.h_2.f_2;
                o0.x_2.w(columnPolicy, composer3, setMeasurePolicy);
                z1.f setLocalMap = z1.h_2.e;
                o0.x_2.w(localMap, composer3, setLocalMap);
                z1.f setCompositeKeyHash = z1.h_2.g;
                if (composer3.S || !w4.Intrinsics.a(composer3.K(), compositeKeyHash)) {
                    a2.q0_2.t(compositeKeyHash, composer3, compositeKeyHash, setCompositeKeyHash);
                }
                z1.f setModifier = z1.h_2.d;
                o0.x_2.w(materialized, composer3, setModifier);
                // The title is drawn at size 17 in weight o2.k_2.h.
                String title = resources.getString(R.string.connect_to_a_device);
                w4.Intrinsics.d("getString(...)", title);
                j2_2.b(title, null, 0L, y4.a_2.D(17), o2.k_2.h, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 1597440,
                        0, 262062);
                String hintText = resources.getString(R.string.enter_the_remote_computer_s_9_digit_tormevex_id);
                w4.Intrinsics.d("getString(...)", hintText);
                long hintSize = y4.a_2.D(14);
                p2_2 colorSchemeLocal = l0.y_2.a;
                j2_2.b(hintText, null, ((l0.x_2) composer3.j(colorSchemeLocal)).s, hintSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3,
                        24576, 0, 262122);
                composer3.p(true);
                boolean connectEnabled;
                // Connect is enabled only when ready, not busy and the normalized id has exactly 9
                // characters; an id that normalizes to 8 or 10 characters keeps it disabled.
                if (ready && !busy && RemoteScreens.normalizeRemoteId((String) viewModel.remoteId.getValue()).length() == 9) {
                    connectEnabled = true;
                } else {
                    connectEnabled = false;
                }
                // Both variants share the connect enablement and the scroll and size wiring; they
                // differ in container, field modifier, writer tags and action tags.
                if (compactLayout) {
                    composer3.V(-1302513046);
                    a1.t_2 bringIntoView = androidx.compose.foundation.relocation.a_2.a(baseModifier, scrollRequester);
                    Object positionedCallback = composer3.K();
                    if (positionedCallback == empty) {
                        // Tag 3 here against tag 5 in the column variant keeps the two layouts'
                        // measuredSize writers apart.
                        positionedCallback = new d0.StateWriter(measuredSize, 3);
                        composer3.e0(positionedCallback);
                    }
                    a1.t_2 positionedModifier = androidx.compose.ui.layout.a_2.e(bringIntoView, (v4.Function1) positionedCallback);
                    // The row uses spacing 18 and a1.d_2.o alignment rather than the
                    // centerVertically used by the other rows.
                    t.x0_2 rowPolicy = t.w0_2.a(t.h_2.g(18), a1.d_2.o, composer3, 54);
                    int rowKeyHash = Long.hashCode(composer3.T);
                    n1_2 rowLocalMap = composer3.l();
                    a1.t_2 rowMaterialized = a1.a_2.c(positionedModifier, composer3);
                    composer3.X();
                    if (composer3.S) {
                        composer3.k(nodeConstructor);
                    } else {
                        composer3.h0();
                    }
                    o0.x_2.w(rowPolicy, composer3, setMeasurePolicy);
                    o0.x_2.w(rowLocalMap, composer3, setLocalMap);
                    if (composer3.S || !w4.Intrinsics.a(composer3.K(), rowKeyHash)) {
                        a2.q0_2.t(rowKeyHash, composer3, rowKeyHash, setCompositeKeyHash);
                    }
                    o0.x_2.w(rowMaterialized, composer3, setModifier);
                    String remoteId = (String) viewModel.remoteId.getValue();
                    boolean changedViewModel = composer3.h(viewModel);
                    Object valueChange = composer3.K();
                    if (changedViewModel || valueChange == empty) {
                        valueChange = new ConnectFieldChange(viewModel, 0);
                        composer3.e0(valueChange);
                    }
                    v4.Function1 onValueChange = (v4.Function1) valueChange;
                    boolean fieldEnabled = !busy;
                    if (!(1.0F > 0.0)) {
                        u.a_2.a("invalid weight; must be greater than zero");
                    }
                    // Weight 1 with fill true makes the id field take all the width left beside
                    // the connect button.
                    LayoutWeightElement element = new LayoutWeightElement(1.0F, true);
                    Object focusCallback = composer3.K();
                    if (focusCallback == empty) {
                        focusCallback = new d0.StateWriter(focusState, 4);
                        composer3.e0(focusCallback);
                    }
                    // The field is disabled while busy and reports focus into focusState through
                    // the StateWriter with tag 4.
                    RemoteScreens.showNumberField(remoteId, onValueChange, fieldEnabled, element, (v4.Function1) focusCallback, composer3, 24576);
                    String connectText = resources.getString(R.string.connect);
                    w4.Intrinsics.d("getString(...)", connectText);
                    // The button keeps the fixed c_2.j(200) modifier rather than filling, so the
                    // weighted field absorbs any width change.
                    a1.t_2 buttonModifier = androidx.compose.foundation.layout.c_2.j(200);
                    boolean changed = composer3.h(focusManager) | composer3.h(viewModel);
                    Object connectAction = composer3.K();
                    if (changed || connectAction == empty) {
                        // Tag 0 is used for the row variant and tag 1 for the column variant; both
                        // capture focusManager and viewModel.
                        connectAction = new ConnectButtonAction(focusManager, viewModel, 0);
                        composer3.e0(connectAction);
                    }
                    ActionButtons.showActionButton(connectText, connectEnabled, buttonModifier, (v4.Function0) connectAction, composer3, 384);
                    composer3.p(true);
                    composer3.p(false);
                } else {
                    // The column variant stacks a full-width id field above a full-width connect
                    // button with spacing 18.
                    composer3.V(-1302498230);
                    a1.t_2 bringIntoView = androidx.compose.foundation.relocation.a_2.a(baseModifier, scrollRequester);
                    Object positionedCallback = composer3.K();
                    if (positionedCallback == empty) {
                        positionedCallback = new d0.StateWriter(measuredSize, 5);
                        composer3.e0(positionedCallback);
                    }
                    a1.t_2 positionedModifier = androidx.compose.ui.layout.a_2.e(bringIntoView, (v4.Function1) positionedCallback);
                    // Same spacing and start alignment as the password column, so both forms line
                    // up the same way.
                    t.r_2 fieldColumnPolicy = t.p_2.a(t.h_2.g(18), startAlignment, composer3, 6);
                    int fieldKeyHash = Long.hashCode(composer3.T);
                    n1_2 fieldLocalMap = composer3.l();
                    a1.t_2 fieldMaterialized = a1.a_2.c(positionedModifier, composer3);
                    composer3.X();
                    if (composer3.S) {
                        composer3.k(nodeConstructor);
                    } else {
                        composer3.h0();
                    }
                    o0.x_2.w(fieldColumnPolicy, composer3, setMeasurePolicy);
                    o0.x_2.w(fieldLocalMap, composer3, setLocalMap);
                    if (composer3.S || !w4.Intrinsics.a(composer3.K(), fieldKeyHash)) {
                        a2.q0_2.t(fieldKeyHash, composer3, fieldKeyHash, setCompositeKeyHash);
                    }
                    o0.x_2.w(fieldMaterialized, composer3, setModifier);
                    String remoteId = (String) viewModel.remoteId.getValue();
                    boolean changedViewModel = composer3.h(viewModel);
                    Object valueChange = composer3.K();
                    if (changedViewModel || valueChange == empty) {
                        valueChange = new ConnectFieldChange(viewModel, 1);
                        composer3.e0(valueChange);
                    }
                    v4.Function1 onValueChange = (v4.Function1) valueChange;
                    boolean fieldEnabled = !busy;
                    // The field and the button both fill the width in this variant.
                    FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
                    Object focusCallback = composer3.K();
                    if (focusCallback == empty) {
                        focusCallback = new d0.StateWriter(focusState, 6);
                        composer3.e0(focusCallback);
                    }
                    RemoteScreens.showNumberField(remoteId, onValueChange, fieldEnabled, fillWidth, (v4.Function1) focusCallback, composer3, 27648);
                    String connectText = resources.getString(R.string.connect);
                    w4.Intrinsics.d("getString(...)", connectText);
                    boolean changed = composer3.h(focusManager) | composer3.h(viewModel);
                    Object connectAction = composer3.K();
                    if (changed || connectAction == empty) {
                        // Rebuilt when the change check on focusManager or viewModel returns true,
                        // the same rule as the row variant.
                        connectAction = new ConnectButtonAction(focusManager, viewModel, 1);
                        composer3.e0(connectAction);
                    }
                    ActionButtons.showActionButton(connectText, connectEnabled, fillWidth, (v4.Function0) connectAction, composer3, 384);
                    composer3.p(true);
                    composer3.p(false);
                }
                // The no-id hint appears only when ready and localId is null, drawn at size 13 in
                // the color scheme's s color.
                if (ready && pairingState.localId == null) {
                    composer3.V(-1722265226);
                    String noIdHint = resources.getString(R.string.if_you_have_no_id_check_your_internet_connection);
                    w4.Intrinsics.d("getString(...)", noIdHint);
                    long noIdHintSize = y4.a_2.D(13);
                    j2_2.b(noIdHint, null, ((l0.x_2) composer3.j(colorSchemeLocal)).s, noIdHintSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3,
                            24576, 0, 262122);
                    composer3.p(false);
                } else {
                    composer3.V(-1742921022);
                    composer3.p(false);
                }
                composer3.p(false);
            }
            // The busy row shows in either layout unless hideBusyIndicator is set; its 20-sized
            // indicator keeps its own semantics, unlike the 18-sized ones.
            if (busy && !pairingState.hideBusyIndicator) {
                composer3.V(-1722031083);
                t.x0_2 rowPolicy = t.w0_2.a(t.h_2.g(12), centerVertically, composer3, 54);
                int compositeKeyHash = Long.hashCode(composer3.T);
                n1_2 localMap = composer3.l();
                a1.t_2 materialized = a1.a_2.c(baseModifier, composer3);
                z1.i_2.c.getClass();
                z1.g_2 nodeConstructor = z1.h_2.b;
                composer3.X();
                if (composer3.S) {
                    composer3.k(nodeConstructor);
                } else {
                    composer3.h0();
                }
                o0.x_2.w(rowPolicy, composer3, z1.h_2.f_2);
                o0.x_2.w(localMap, composer3, z1.h_2.e);
                z1.f setCompositeKeyHash = z1.h_2.g;
                if (composer3.S || !w4.Intrinsics.a(composer3.K(), compositeKeyHash)) {
                    a2.q0_2.t(compositeKeyHash, composer3, compositeKeyHash, setCompositeKeyHash);
                }
                o0.x_2.w(materialized, composer3, z1.h_2.d);
                // The indicator sits beside the please-wait text at size 14, in a row spaced 12
                // and centered vertically.
                q1_2.a(androidx.compose.foundation.layout.c_2.f(baseModifier, 20), 0L, 2, 0L, 0, 0.0F, composer3, 390, 58);
                String pleaseWait = resources.getString(R.string.please_wait);
                w4.Intrinsics.d("getString(...)", pleaseWait);
                j2_2.b(pleaseWait, null, 0L, y4.a_2.D(14), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 24576, 0,
                        262126);
                composer3.p(true);
            } else {
                composer3.V(-1742921022);
            }
            composer3.p(false);
        } else {
            composer3.Q();
        }
        return i4.Unit.a;
    }
}
