/*
 * Composable body whose kind selects one of two layouts. Kind 0, from the four-argument
 * constructor, lays out a column with spacing 12 that shows the session title or a fallback
 * string, a subtitle, an optional spaced-out security code, an optional notice in the error color,
 * a divider and two fixed help texts. Kind 1, from the five-argument constructor, forwards an
 * incoming request, its accept and reject actions and a modifier to
 * RemoteScreens.showIncomingRequest. The four untyped fields hold each constructor's arguments in
 * order and are cast back in invoke.
 */
package app.remote.ui;

import android.content.res.Resources;

import arrangement.Arrangements;
import arrangement.ColumnLayout;
import arrangement.ColumnLayoutFactory;

import com.tormevex.android.R;

import font.Typefaces;

import functions.ClickAction;
import functions.ComposableFunction2;

import internal.Assertions;

import lang.Unit;

import material.ContentColorValue;
import material.FabKt;
import material.FlagsHolder;
import material.LocalTextStyleKey;
import material.ProvidedTextStyles;
import material.TextKt;

import app.relay.ConnectionState;

import nodes.ComposeNodes;
import nodes.ComposeUiNodeCompanion;
import nodes.NodeFactory;
import nodes.NodeSetter;

import app.coroutines.ComposeNodeUpdater;

import requests.IncomingRequest;
import session.SessionInfo;

import runtime.ComposeUtils;
import runtime.Composer;
import runtime.CompositionScope;

import ui.Alignments;
import ui.EmptyModifier;
import ui.ModifierMaterializer;
import ui.UiModifier;

public final class ComputerScreenContent implements ComposableFunction2 {
    // selects which of the bundled bodies runs
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public ComputerScreenContent(ConnectionState connectionState, Resources resources, String subtitle, String notice) {
        this.kind = 0;
        this.first = connectionState;
        this.second = resources;
        this.third = subtitle;
        this.fourth = notice;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ConnectionState connectionState = (ConnectionState) this.first;
                Resources resources = (Resources) this.second;
                String subtitle = (String) this.third;
                String notice = (String) this.fourth;
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // shouldExecute gets bit 0 of the mask and whether the low two bits differ from 2.
                // When it returns false, nothing is emitted and the else branch skips to the end
                // of the group.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    UiModifier scrollable = androidx.compose.foundation.a_2.i(EmptyModifier.INSTANCE, androidx.compose.foundation.a_2.h(composer));
                    ColumnLayout columnLayout = ColumnLayoutFactory.create(Arrangements.spacedBy(12), Alignments.start, composer, 6);
                    // Long.hashCode folds the 64-bit key into an int by XOR of its upper and lower
                    // halves; for example, 0x0000000100000002 becomes 3.
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    CompositionScope scope = composer.currentLocals();
                    UiModifier materialized = ModifierMaterializer.materialize(scrollable, composer);
                    ComposeUiNodeCompanion.INSTANCE.getClass();
                    NodeFactory factory = ComposeNodes.factory;
                    // A reusable node is started, then created while the composer is inserting and
                    // reused otherwise. The setters below must run after this step and before
                    // endGroup(true) closes the node.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposeUtils.setNodeProperty(columnLayout, composer, ComposeNodes.measurePolicySetter);
                    ComposeUtils.setNodeProperty(scope, composer, ComposeNodes.localMapSetter);
                    NodeSetter keySetter = ComposeNodes.compositeKeySetter;
                    // The composite key is written only when inserting or when the remembered
                    // value differs from the hash, so an unchanged key leaves the node as it is.
                    if (composer.inserting || !Assertions.areEqual(composer.rememberedValue(), Integer.valueOf(hashCode))) {
                        ComposeNodeUpdater.updateCompositeKey(hashCode, composer, hashCode, keySetter);
                    }
                    ComposeUtils.setNodeProperty(materialized, composer, ComposeNodes.modifierSetter);
                    // The title comes from the session when one exists. Otherwise the
                    // computer-screen string resource is used, and its getString result is checked
                    // for null.
                    SessionInfo sessionInfo = connectionState.session;
                    String string;
                    if (sessionInfo != null) {
                        string = sessionInfo.title;
                    } else {
                        string = resources.getString(R.string.computer_screen);
                        Assertions.checkNotNullValue("getString(...)", string);
                    }
                    // Only the title sets a style, the heading style read from the current text
                    // styles; the other texts pass null and keep the defaults.
                    TextKt.text(string, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((ProvidedTextStyles) composer.consume(LocalTextStyleKey.LOCAL)).heading, composer, 0, 0, 131070);
                    TextKt.text(subtitle, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    String sas = connectionState.sas;
                    // The two branches open replace groups with different keys, so the composer
                    // can tell the layouts with and without a code apart. Both are closed by the
                    // same endGroup.
                    if (sas == null) {
                        composer.startReplaceGroup(207507502);
                    } else {
                        composer.startReplaceGroup(207507503);
                        // The code is passed through spaceOutCode and formatted into the
                        // security-code string, which is shown in fixed-width type.
                        String string2 = resources.getString(R.string.security_code, RemoteScreens.spaceOutCode(sas));
                        Assertions.checkNotNullValue("getString(...)", string2);
                        TextKt.text(string2, null, 0L, 0L, null, Typefaces.FIXED_WIDTH, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262014);
                    }
                    composer.endGroup(false);
                    // The notice follows the same pattern: a missing notice opens an empty group,
                    // and a present one is shown in the error text color from the current content
                    // colors.
                    if (notice == null) {
                        composer.startReplaceGroup(207640647);
                    } else {
                        composer.startReplaceGroup(207640648);
                        TextKt.text(notice, null, ((ContentColorValue) composer.consume(FlagsHolder.LOCAL)).errorText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                    }
                    composer.endGroup(false);
                    FabKt.divider(null, 0.0f, 0L, composer, 0, 7);
                    // The two help strings are static resources that appear after the divider
                    // whether or not a session exists.
                    String string3 = resources.getString(R.string.tap_to_click_ndouble_tap_to_double_click_ntouch);
                    Assertions.checkNotNullValue("getString(...)", string3);
                    TextKt.text(string3, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    String string4 = resources.getString(R.string.the_keyboard_types_on_the_remote_computer_use_the);
                    Assertions.checkNotNullValue("getString(...)", string4);
                    TextKt.text(string4, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    // Closes the node group opened for the column, matching startReusableNode.
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                // Kind 1 only null-checks the Integer and passes changed flags derived from 1.
                IncomingRequest incomingRequest = (IncomingRequest) this.first;
                ClickAction onAccept = (ClickAction) this.second;
                ClickAction onReject = (ClickAction) this.third;
                UiModifier modifier = (UiModifier) this.fourth;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                RemoteScreens.showIncomingRequest(incomingRequest, onAccept, onReject, modifier, composer2, ComposeUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }

    /**
     * The trailing int is not stored; this constructor always sets kind 1.
     */
    public ComputerScreenContent(IncomingRequest request, ClickAction onAccept, ClickAction onReject, UiModifier modifier, int ignored) {
        this.kind = 1;
        this.first = request;
        this.second = onAccept;
        this.third = onReject;
        this.fourth = modifier;
    }
}
