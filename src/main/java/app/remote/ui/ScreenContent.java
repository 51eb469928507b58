/*
 * Seven bodies behind one class, selected by kind, sharing three untyped fields whose meaning
 * depends on the constructor. Kinds 0 to 3 and any kind above 5 are composable content: a
 * remembered button, a wake-state label, recent connections, an incoming-request card and a menu
 * area. Kinds 4 and 5 are plain two-argument callbacks for drag and scroll handling that reuse the
 * same invoke signature. The constructors for kinds 2 and 3 store their arguments in a different
 * order from the field names, while the generic constructor stores them in field order.
 */
package app.remote.ui;

import android.content.res.Resources;

import app.share.compose.ValueCallback;

import arrangement.Arrangements;
import arrangement.ColumnLayout;
import arrangement.ColumnLayoutFactory;

import channels.EventChannel;

import com.tormevex.android.R;

import devices.Device;

import font.TextWeight;
import font.Typefaces;

import functions.ClickAction;
import functions.ComposableFunction2;
import functions.OneArgFunction;

import gestures.DragDelta;
import gestures.DragNode;
import gestures.ScrollHolder;
import gestures.ScrollLogic;

import internal.Assertions;
import internal.FloatHolder;
import internal.LongHolder;

import lambdas.ComposableLambda;
import lambdas.ComposableLambdaKt;

import lang.Unit;

import material.ContentColorValue;
import material.FabKt;
import material.TextKt;

import app.relay.ConnectionState;
import app.relay.RemoteViewModel;

import nodes.ComposeNodes;
import nodes.ComposeUiNodeCompanion;
import nodes.NodeFactory;
import nodes.NodeSetter;
import nodes.NodeUtils;

import offsets.PackedOffset;

import app.coroutines.ComposeNodeUpdater;

import pointer.PointerChange;

import requests.IncomingRequest;

import runtime.ComposeEmpty;
import runtime.ComposeUtils;
import runtime.Composer;
import runtime.CompositionScope;
import runtime.MutableState;

import textinput.SelectionController;

import textmenu.SelectionMenus;

import textstyle.TextAlignment;

import tracking.VelocityTracking;

import ui.Alignments;
import ui.EmptyModifier;
import ui.ModifierMaterializer;
import ui.UiModifier;
import ui.VerticalAlignment;

import units.DimensionsKt;

import velocity.VelocityTracker;

public final class ScreenContent implements ComposableFunction2 {
    // selects which of the bundled bodies runs
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Always sets kind 6, which falls to the default branch; the trailing int is not kept.
     */
    public ScreenContent(UiModifier modifier, SelectionController controller, ComposableLambda content, int ignored) {
        this.kind = 6;
        this.first = modifier;
        this.second = controller;
        this.third = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                OneArgFunction oneArgFunction = (OneArgFunction) this.first;
                MutableState mutableState = (MutableState) this.second;
                Resources resources = (Resources) this.third;
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // The ValueCallback is rebuilt only when the callback argument changed or
                    // nothing was remembered yet, so the button gets the same click action across
                    // recompositions while the callback stays the same.
                    boolean changed = composer.changed(oneArgFunction);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == ComposeEmpty.INSTANCE) {
                        remembered = new ValueCallback(7, oneArgFunction, mutableState);
                        composer.updateRememberedValue(remembered);
                    }
                    // The label is a kind-3 TextLabels over the resources, wrapped in a composable
                    // lambda with a fixed key.
                    FabKt.button((ClickAction) remembered, null, false, null, null, ComposableLambdaKt.create(1304074672, new TextLabels(resources, 3), composer), composer, 1572864, 62);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                ConnectionState connectionState = (ConnectionState) this.first;
                Device device = (Device) this.second;
                Resources resources2 = (Resources) this.third;
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 3) != 2)) {
                    // The label shows the waking-up string while the device id is contained in
                    // wakingDevices, and the wake-computer string otherwise.
                    String string = resources2.getString(connectionState.wakingDevices.contains(device.id) ? R.string.waking_up : R.string.wake_computer);
                    Assertions.checkNotNull(string);
                    TextKt.text(string, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                RemoteViewModel remoteViewModel = (RemoteViewModel) this.second;
                UiModifier modifier = (UiModifier) this.third;
                // Kind 2's constructor puts the callback in first, the view model in second and
                // the modifier in third, matching these reads.
                OneArgFunction oneArgFunction2 = (OneArgFunction) this.first;
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                RemoteScreens.showRecentConnections(remoteViewModel, modifier, oneArgFunction2, composer3, ComposeUtils.updateChangedFlags(9));
                return Unit.INSTANCE;
            case 3:
                Resources resources3 = (Resources) this.third;
                ContentColorValue contentColorValue = (ContentColorValue) this.first;
                IncomingRequest incomingRequest = (IncomingRequest) this.second;
                Composer composer4 = (Composer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                if (composer4.shouldExecute(intValue3 & 1, (intValue3 & 3) != 2)) {
                    UiModifier padded = androidx.compose.foundation.layout.b_2.d(EmptyModifier.INSTANCE, 16);
                    VerticalAlignment alignment = Alignments.centered;
                    // The column uses spacing 8 and centered alignment. Its node is set up in a
                    // fixed order: start, create or reuse, measure policy, locals, composite key
                    // when it differs, and then the modifier, all closed by endGroup(true).
                    ColumnLayout columnLayout = ColumnLayoutFactory.create(Arrangements.spacedBy(8), alignment, composer4, 54);
                    int hashCode = Long.hashCode(composer4.compoundKeyHash);
                    CompositionScope scope = composer4.currentLocals();
                    UiModifier materialized = ModifierMaterializer.materialize(padded, composer4);
                    ComposeUiNodeCompanion.INSTANCE.getClass();
                    NodeFactory factory = ComposeNodes.factory;
                    composer4.startReusableNode();
                    if (composer4.inserting) {
                        composer4.createNode(factory);
                    } else {
                        composer4.useNode();
                    }
                    ComposeUtils.setNodeProperty(columnLayout, composer4, ComposeNodes.measurePolicySetter);
                    ComposeUtils.setNodeProperty(scope, composer4, ComposeNodes.localMapSetter);
                    NodeSetter keySetter = ComposeNodes.compositeKeySetter;
                    if (composer4.inserting || !Assertions.areEqual(composer4.rememberedValue(), Integer.valueOf(hashCode))) {
                        ComposeNodeUpdater.updateCompositeKey(hashCode, composer4, hashCode, keySetter);
                    }
                    ComposeUtils.setNodeProperty(materialized, composer4, ComposeNodes.modifierSetter);
                    String string2 = resources3.getString(R.string.connecting_device);
                    Assertions.checkNotNullValue("getString(...)", string2);
                    // Sizes are 12, 17 and 24 sp for the connecting line, the requester name and
                    // the code. The name and code use the emphasized weight and TextAlignment(3).
                    long l = DimensionsKt.sp(12);
                    TextKt.text(string2, null, contentColorValue.mutedText, l, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 24576, 0, 262122);
                    String name = incomingRequest.name;
                    long l1 = DimensionsKt.sp(17);
                    TextWeight weight = TextWeight.EMPHASIZED;
                    TextKt.text(name, null, 0L, l1, weight, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, composer4, 1597440, 0, 261038);
                    // The request code is grouped by formatDigitsByThree and shown in fixed-width
                    // type.
                    String s = RemoteScreens.formatDigitsByThree(incomingRequest.code);
                    long l2 = DimensionsKt.sp(24);
                    TextAlignment alignment2 = new TextAlignment(3);
                    TextKt.text(s, null, 0L, l2, weight, Typefaces.FIXED_WIDTH, 0L, alignment2, 0L, 0, false, 0, 0, null, composer4, 1597440, 0, 260910);
                    composer4.endGroup(true);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                DragNode dragNode = (DragNode) this.first;
                LongHolder lastPosition = (LongHolder) this.second;
                VelocityTracker velocityTracker = (VelocityTracker) this.third;
                PointerChange change = (PointerChange) obj;
                PackedOffset delta = (PackedOffset) obj2;
                // This is the node origin in root coordinates; lastPosition carries it from one
                // drag event to the next.
                long position = NodeUtils.requireCoordinates(dragNode).toRootPosition(0L);
                // shift the accumulated offset when the node itself has moved
                if (!PackedOffset.equal(position, lastPosition.value)) {
                    // For example, a node that moved from root position (10, 20) to (10, 25) adds
                    // (0, 5) to the offset.
                    dragNode.offset = PackedOffset.plus(dragNode.offset, PackedOffset.minus(position, lastPosition.value));
                }
                // Stored after the comparison, so the next event is measured against this one.
                lastPosition.value = position;
                // The velocity sample uses the offset after any shift from node movement.
                VelocityTracking.addPosition(velocityTracker, change, dragNode.offset);
                EventChannel events = dragNode.events;
                // Deltas are sent only while the node has an event channel.
                if (events != null) {
                    events.trySend(new DragDelta(delta.packed));
                }
                return Unit.INSTANCE;
            case 5:
                // Kind 5 gets a running scroll target, and consumed holds the amount already
                // dispatched, so only the difference is scrolled. For example, a target of 30 with
                // 20 consumed dispatches 10, reversed if needed; if all 10 are consumed, consumed
                // becomes 30.
                FloatHolder consumed = (FloatHolder) this.first;
                ScrollLogic scrollLogic = (ScrollLogic) this.second;
                ScrollHolder scrollHolder = (ScrollHolder) this.third;
                float floatValue = ((Float) obj).floatValue();
                ((Float) obj2).getClass();
                long offset = scrollLogic.toOffset(scrollLogic.reverseIfNeeded(floatValue - consumed.value));
                ScrollLogic target = scrollHolder.logic;
                // The amount returned by dispatchScroll is converted to a float and passed through
                // reverseIfNeeded again before it is added, so consumed stays in the caller's
                // direction.
                consumed.value = scrollLogic.reverseIfNeeded(scrollLogic.toFloat(target.dispatchScroll(target.scrollScope, offset, 1))) + consumed.value;
                return Unit.INSTANCE;
            default:
                // Every kind above 5 lays out a menu area for the selection controller around the
                // content. It passes flags from 385, which is 256 + 128 + 1, so bits 0, 7 and 8
                // are set.
                UiModifier modifier2 = (UiModifier) this.first;
                SelectionController controller = (SelectionController) this.second;
                ComposableLambda content = (ComposableLambda) this.third;
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).getClass();
                SelectionMenus.menuArea(modifier2, controller, content, composer5, ComposeUtils.updateChangedFlags(385));
                return Unit.INSTANCE;
        }
    }

    /**
     * Kind 3 puts the colors in first, the request in second and the resources in third, as the
     * kind-3 branch reads them.
     */
    public ScreenContent(Resources resources, ContentColorValue colors, IncomingRequest request) {
        this.kind = 3;
        this.third = resources;
        this.first = colors;
        this.second = request;
    }

    public ScreenContent(RemoteViewModel viewModel, UiModifier modifier, OneArgFunction callback, int ignored) {
        this.kind = 2;
        this.second = viewModel;
        this.third = modifier;
        this.first = callback;
    }

    /**
     * Accepts any kind and stores the three values in field order; the branches for kinds 0, 1, 4
     * and 5 read them in that order.
     */
    public ScreenContent(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
