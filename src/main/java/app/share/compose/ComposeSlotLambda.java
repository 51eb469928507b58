/*
 * Dispatches on kind to one of fifteen bodies, casting captured and extra to the types that body
 * needs and reading p0 and p1 as its call arguments. Most bodies treat p0 as the composer and do
 * one of two things: call a single composable with a fixed changed mask, or, guarded by
 * composer.N, emit text or a layout node and otherwise call composer.Q. Kind 9 fills a text
 * context menu from a cached text classification. Kind 12 routes slot values to forget and release
 * calls, and the default kind runs a lookahead layout and returns its result; every other kind
 * returns i4.o_2.a.
 */
package app.share.compose;

import android.view.textclassifier.TextClassification;

import app.device.Device;
import app.remote.ui.AppComponents;
import app.remote.ui.RemoteScreens;

import com.tormevex.android.R;

import j0.b1_2;
import j0.p0_2;

import k2.e0_2;
import k2.m0_2;

import l0.j2_2;

import o0.f2_2;
import o0.n1_2;
import o0.p2_2;
import o0.s1_2;
import o0.y1_2;

import x1.g1_2;

// Several two-argument lambdas merged into one class; kind selects which body runs.
public final class ComposeSlotLambda implements v4.e_2 {
    /**
     * Values 0 to 13 pick a dedicated case; any other value falls to the default lookahead-layout
     * body.
     */
    public final int kind;
    public final Object captured;
    public final Object extra;

    /**
     * The leading int is not stored; otherwise this matches the three-argument constructor.
     */
    public ComposeSlotLambda(int unused, int kind, Object captured, Object extra) {
        this.kind = kind;
        this.captured = captured;
        this.extra = extra;
    }

    @Override
    public final Object d(Object p0, Object p1) {
        o0.q_2 composer;
        int changed;

        switch (kind) {
            case 0:
                f0.b_2 view = (f0.b_2) captured;
                b0.c_2 page = (b0.c_2) extra;
                composer = (o0.q_2) p0;
                // Ignores p1 and passes o0.x_2.y(1) as the changed mask; kinds 3, 10, 11 and 13 do
                // the same, while kinds 1 and 8 pass o0.x_2.y(49).
                SharedComposables.showPage(view, page, composer, o0.x_2.y(1));
                break;
            case 1:
                IconRenderer renderer = (IconRenderer) captured;
                android.graphics.drawable.Drawable drawable = (android.graphics.drawable.Drawable) extra;
                composer = (o0.q_2) p0;
                renderer.render(drawable, composer, o0.x_2.y(49));
                break;
            case 2:
                android.content.res.Resources resources = (android.content.res.Resources) captured;
                Device device = (Device) extra;
                composer = (o0.q_2) p0;
                changed = (Integer) p1;
                // Bit 0 of the changed mask is passed as the first argument and (changed & 3) != 2 as
                // the second; when N returns false the body is skipped and Q is called instead.
                if (composer.N(changed & 1, (changed & 3) != 2)) {
                    // Takes the first non-null of alias, name and id, so a null alias with name
                    // "Desk" gives "Desk", and id is used only when both are null.
                    String deviceName = device.alias != null ? device.alias :
                            device.name != null ? device.name : device.id;
                    // The chosen name is the single format argument of the device_actions string.
                    RemoteScreens.showLabeledText("more", resources.getString(R.string.device_actions, deviceName), null, 0L, composer, 6, 12);
                } else composer.Q();
                break;
            case 3:
                String title = (String) captured;
                a1.t_2 ctx = (a1.t_2) extra;
                composer = (o0.q_2) p0;
                AppComponents.SectionTitle(title, ctx, composer, o0.x_2.y(1));
                break;
            case 4:
                String message = (String) captured;
                String trace = (String) extra;
                composer = (o0.q_2) p0;
                changed = (Integer) p1;
                if (composer.N(changed & 1, (changed & 3) != 2)) {
                    // Shows message and trace joined by a plus sign, so "timeout" and "E1" render
                    // as "timeout+E1".
                    j2_2.b(message + "+" + trace, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else composer.Q();
                break;
            case 5:
                app.relay.ConnectionState connection = (app.relay.ConnectionState) captured;
                app.relay.RemoteDisplay display = (app.relay.RemoteDisplay) extra;
                composer = (o0.q_2) p0;
                changed = (Integer) p1;
                if (composer.N(changed & 1, (changed & 3) != 2)) {
                    // The check mark is added only when the connection's active display index
                    // equals this display's index: active 2 with index 2 and label "Main" shows "✓
                    // Main", any other index shows "Main".
                    String prefix = connection.displays.active == display.index ? "✓ " : "";
                    j2_2.b(prefix.concat(display.label), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else composer.Q();
                break;
            case 6:
                android.content.res.Resources stringResources = (android.content.res.Resources) captured;
                l0.x_2 colors = (l0.x_2) extra;
                composer = (o0.q_2) p0;
                changed = (Integer) p1;
                if (composer.N(changed & 1, (changed & 3) != 2)) {
                    // Opens a layout node: X starts it, a new node is created through the factory
                    // when S is set and h0 is called otherwise, and composer.p(true) closes it, so the
                    // calls must stay in this order.
                    a1.t_2 modifier = androidx.compose.foundation.layout.b_2.d(a1.q_2.a, 14);
                    t.r_2 columnPolicy = t.p_2.a(t.h_2.g(6), a1.d_2.p, composer, 6);
                    // Long.hashCode XORs the upper and lower 32 bits of composer.T, so the key
                    // fits an int.
                    int compositeKeyHash = Long.hashCode(composer.T);
                    n1_2 locals = composer.l();
                    a1.t_2 nodeModifier = a1.a_2.c(modifier, composer);
                    z1.i_2.c.getClass();
                    z1.g_2 nodeFactory = z1.h_2.b;
                    composer.X();
                    if (composer.S) composer.k(nodeFactory);
                    else composer.h0();
                    o0.x_2.w(columnPolicy, composer, z1.h_2.f_2);
                    o0.x_2.w(locals, composer, z1.h_2.e);
                    z1.f setCompositeKeyHash = z1.h_2.g;
                    // The composite key hash is written when S is set or when the value returned
                    // by K differs from compositeKeyHash.
                    if (composer.S || !w4.k_2.a(composer.K(), compositeKeyHash)) {
                        a2.q0_2.t(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                    }
                    o0.x_2.w(nodeModifier, composer, z1.h_2.d);
                    String heading = stringResources.getString(R.string.stay_safe);
                    w4.k_2.d("getString(...)", heading);
                    // K returns the stored value or the sentinel o0.l_2.a; on the sentinel a
                    // b.EmptyBlock(13) is created and stored with e0, so later passes reuse the
                    // same instance for the heading modifier.
                    Object rememberedValue = composer.K();
                    if (rememberedValue == o0.l_2.a) {
                        rememberedValue = new b.EmptyBlock(13);
                        composer.e0(rememberedValue);
                    }
                    a1.t_2 headingModifier = h2.k_2.a(a1.q_2.a, false, (v4.c_2) rememberedValue);
                    // The heading uses colors.q at y4.a_2.D(14); the warning below uses colors.s
                    // at D(13) with D(19) as a further argument, and both strings come from the
                    // Resources captured at construction.
                    j2_2.b(heading, headingModifier, colors.q, y4.a_2.D(14), o2.k_2.h, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262056);
                    String warning = stringResources.getString(R.string.only_share_your_screen_with_someone_you_trust_if);
                    w4.k_2.d("getString(...)", warning);
                    j2_2.b(warning, null, colors.s, y4.a_2.D(13), null, null, 0L, null, y4.a_2.D(19), 0, false, 0, 0, null, composer, 24576, 48, 260074);
                    // Closes the column node opened by composer.X; the heading and warning are its
                    // only children.
                    composer.p(true);
                } else composer.Q();
                break;
            case 7:
                app.request.IncomingRequest request = (app.request.IncomingRequest) captured;
                app.relay.RemoteViewModel vm = (app.relay.RemoteViewModel) extra;
                composer = (o0.q_2) p0;
                changed = (Integer) p1;
                if (composer.N(changed & 1, (changed & 3) != 2)) {
                    // Wraps RequestLambda(1, request, vm) in a w0.h_2.d composable keyed
                    // -332752206 and passes it as the content of t.b_2.a together with the
                    // modifier and a1.d_2.h.
                    t.b_2.a(androidx.compose.foundation.layout.b_2.e(androidx.compose.foundation.layout.c_2.b, 20, 24), a1.d_2.h, w0.h_2.d(-332752206, new app.remote.ui.RequestLambda(1, request, vm), composer), composer, 3126, 4);
                } else composer.Q();
                break;
            case 8:
                a1.t_2 modifier2 = (a1.t_2) captured;
                w0.c_2 compositionLocals = (w0.c_2) extra;
                composer = (o0.q_2) p0;
                a.a_2.f(modifier2, compositionLocals, composer, o0.x_2.y(49));
                break;
            case 9: {
                b1_2 selectionState = (b1_2) captured;
                f5.v_2 scope = (f5.v_2) extra;
                a0.a_2 contextMenuBuilder = (a0.a_2) p0;
                android.content.Context menuContext = (android.content.Context) p1;
                // The Boolean in m is read once, before any menu item is added, and passed to
                // z.b_2.a as expanded.
                boolean expanded = (Boolean) selectionState.m.getValue();
                k2.g_2 layout = selectionState.l();
                // fullText is null when l() returns no layout, which skips both classification and
                // the z.b_2.a call.
                String fullText = layout != null ? layout.e : null;
                // Maps the selection range through the offset mapping before it is used.
                m0_2 selection = selectionState.w;
                // The range is packed in one long, first offset in the upper 32 bits and second in
                // the lower; each is passed through selectionState.b.k and repacked by e0_2.b, so
                // a = (3L << 32) | 7 maps offsets 3 and 7.
                selection = selection != null ? new m0_2(e0_2.b(selectionState.b.k((int) (selection.a >> 32)), selectionState.b.k((int) (selection.a & 0xFFFFFFFFL)))) : null;

                j0.p_2 classifier = selectionState.j;

                // Builds the standard menu entries; its e method is called exactly once on every
                // path below, after any primary classified item is added.
                c.f defaultContextMenuBuilder = new c.f(
                        selectionState,
                        scope,
                        menuContext,
                        6
                );

                p2_2 suggestedEntityDetectionConfig = j0.r_2.a;
                // Classification is only tried on API 28 and above with text, selection and
                // classifier all present; otherwise only the default entries are added, plus
                // z.b_2.a when text and selection exist.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P && fullText != null && selection != null
                        && classifier != null) {
                    long selectionRange = selection.a;
                    Object suggestedEntityItems = classifier.h;
                    n5.c_2 detectionJob = classifier.e;

                    // Uses the cached classification only when the lock is free and it matches the current text and range.
                    TextClassification classificationResult;
                    if (!detectionJob.e()) {
                        classificationResult = null;
                    } else {
                        p0_2 result = (p0_2) classifier.g.getValue();
                        // The cached p0_2 is stale when absent, when its range b differs from the
                        // selection, or when its text a differs from fullText.
                        boolean resultStale = result == null || !m0_2.b(selectionRange, result.b) || !w4.k_2.a(fullText, result.a);
                        classificationResult = resultStale ? null : result.c;
                        // f(null) is reached only after e() returned true, so each successful e is
                        // paired with one f whether or not the cached result is used.
                        detectionJob.f(null);
                    }

                    if (classificationResult != null) {
                        // With at least one action the item for index 0 goes first; with none, an
                        // item with index -1 is added only if the result has an icon or label and
                        // also an intent or click listener.
                        if (!classificationResult.getActions().isEmpty()) {
                            b0.h_2 entityItem = new b0.h_2(suggestedEntityItems, classificationResult, 0);
                            contextMenuBuilder.a.a(entityItem);
                        } else if (classificationResult.getIcon() != null || !android.text.TextUtils.isEmpty(classificationResult.getLabel())) {
                            if (classificationResult.getIntent() != null || classificationResult.getOnClickListener() != null) {
                                b0.h_2 entityItem = new b0.h_2(suggestedEntityItems, classificationResult, -1);
                                contextMenuBuilder.a.a(entityItem);
                            }
                        }
                        defaultContextMenuBuilder.e(contextMenuBuilder);
                        java.util.List<android.app.RemoteAction> actions = classificationResult.getActions();
                        final int size = actions.size();
                        // Index 0 is skipped because it was added before the defaults; with three
                        // actions, items 1 and 2 follow the default entries.
                        for (int actionIndex = 0; actionIndex < size; ++actionIndex) {
                            android.app.RemoteAction action = actions.get(actionIndex);
                            if (actionIndex > 0) {
                                b0.h_2 entityItem = new b0.h_2(suggestedEntityItems, classificationResult, actionIndex);
                                contextMenuBuilder.a.a(entityItem);
                            }
                        }
                    } else {
                        defaultContextMenuBuilder.e(contextMenuBuilder);
                    }
                    z.b_2.a(contextMenuBuilder, menuContext, expanded, fullText, selection.a);
                } else {
                    defaultContextMenuBuilder.e(contextMenuBuilder);
                    if (fullText != null && selection != null) {
                        z.b_2.a(contextMenuBuilder, menuContext, expanded, fullText, selection.a);
                    }
                }
                break;
            }
            case 10:
                l0.b0_2 defaults = (l0.b0_2) captured;
                b1.a_2 localResources = (b1.a_2) extra;
                composer = (o0.q_2) p0;
                defaults.a(localResources, composer, o0.x_2.y(1));
                break;
            case 11:
                a1.t_2 modifier3 = (a1.t_2) captured;
                v4.c_2 content = (v4.c_2) extra;
                composer = (o0.q_2) p0;
                r1.c_2.a(modifier3, content, composer, o0.x_2.y(1));
                break;
            case 12:
                // p0 is a slot index and p1 the value stored there. o0.j_2 values are added to
                // forgetList.f; y1_2 values whose a is not an o0.n_2 go to o0.r_2.f and then
                // forgetList.d. s1_2 values go to o0.r_2.f and then have d called, and any other
                // value is ignored.
                w0.i_2 forgetList = (w0.i_2) captured;
                f2_2 slots = (f2_2) extra;
                int slot = (Integer) p0;
                if (p1 instanceof o0.j_2) {
                    o0.j_2 remember = (o0.j_2) p1;
                    forgetList.f.b(remember);
                } else if (p1 instanceof y1_2) {
                    y1_2 remember = (y1_2) p1;
                    // A y1_2 wrapping an o0.n_2 is left untouched, with no o0.r_2.f call and no
                    // forgetList entry.
                    if (!(remember.a instanceof o0.n_2)) {
                        o0.r_2.f(slots, slot, p1);
                        forgetList.d(remember);
                    }
                } else if (p1 instanceof s1_2) {
                    o0.r_2.f(slots, slot, p1);
                    ((s1_2) p1).d();
                }
                break;
            case 13:
                p.e_2 presenter = (p.e_2) captured;
                p.c_2 binder = (p.c_2) extra;
                composer = (o0.q_2) p0;
                presenter.a(binder, composer, o0.x_2.y(1));
                break;

            default: {
                // Unlike the other kinds, this returns the value of layoutLookahead.c rather than
                // i4.o_2.a.
                final x1.m0_2 layoutLookahead = (x1.m0_2) captured;
                final w0.c_2 childrenLookahead = (w0.c_2) extra;

                final g1_2 lookaheadScope = (g1_2) p0;
                final w2.a_2 lookaheadConstraints = (w2.a_2) p1;

                final t.o_2 lookaheadReceiver =
                        new t.o_2(lookaheadScope, lookaheadConstraints.a);

                // The children and a t.o_2 built from the scope and constraints.a are captured by
                // ComposeContentLambda kind 4 and wrapped in w0.c_2 with key -431986394. That
                // wrapper is passed through lookaheadScope.T, and the same constraints.a is handed
                // to c.
                final ComposeContentLambda boxContent = new ComposeContentLambda(
                        4,
                        childrenLookahead,
                        lookaheadReceiver
                );

                final w0.c_2 boxLambda =
                        new w0.c_2(
                                -431986394,
                                boxContent,
                                true
                        );

                final Object lookaheadContent = lookaheadScope.T(boxLambda);

                return layoutLookahead.c(
                        lookaheadScope,
                        lookaheadContent,
                        lookaheadConstraints.a
                );
            }
        }

        return i4.o_2.a;
    }

    public ComposeSlotLambda(int kind, Object captured, Object extra) {
        this.kind = kind;
        this.captured = captured;
        this.extra = extra;
    }
}
