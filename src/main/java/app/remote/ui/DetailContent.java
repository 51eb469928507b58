/*
 * Composable body with two modes fixed by which constructor was used. Kind 0 lays out a plan card:
 * a column spaced by 8 and centred horizontally, holding the plan's name, an optional current-plan
 * label, the price, the period, a divider, the device text and a note chosen by plan code, with
 * colours from a ContentColorValue theme. Kind 1 shows one labelled text whose colour is faded
 * unless current is true. Both modes skip all work when the composer reports that nothing needs to
 * run.
 */
package app.remote.ui;

import android.content.res.Resources;

import com.tormevex.android.R;

import base.Unit;
import callbacks.EmptyCallback;
import checks.Assertions;
import font.TextColors;
import functions.ComposableFunction2;
import functions.OneArgFunction;
import graphics.ComposeColor;
import layout.Arrangements;
import layout.ColumnLayout;
import layout.ColumnLayoutFactory;
import material.ContentColorValue;
import material.DividerKt;
import material.TextKt;
import modifier.Alignments;
import modifier.ContentSlot;
import modifier.ModifierCompanion;
import modifier.ModifierMaterializer;
import node.ComposeNodes;
import node.NodeFactory;
import node.NodeSetter;
import runtime.ComposeEmpty;
import runtime.ComposeUtils;
import runtime.Composer;
import runtime.CompositionScope;
import semantics.FocusableModifier;
import app.coroutines.ComposeNodeUpdater;
import units.DimensionsKt;

public final class DetailContent implements ComposableFunction2 {


    /**
     * Holds Resources in kind 0 and a String in kind 1; invoke casts it back according to kind.
     */
    public final Object source;
    /**
     * Holds a PlanSummary in kind 0 and a String in kind 1.
     */
    public final Object content;
    public final boolean current;
    /**
     * A ContentColorValue theme in kind 0; in kind 1 a ComposeColor that may be null.
     */
    public final Object colors;
    public final int kind;

    /**
     * Kind 1 constructor; note that its argument order differs from the kind 0 constructor below.
     */
    public DetailContent(String source, String content, ComposeColor colors, boolean current) {
        this.kind = 1;
        this.source = source;
        this.content = content;
        this.colors = colors;
        this.current = current;
    }

    public DetailContent(Resources source, PlanSummary content, boolean current, ContentColorValue colors) {
        this.kind = 0;
        this.source = source;
        this.content = content;
        this.current = current;
        this.colors = colors;
    }

    @Override
    public final Object invoke(Object obj,Object obj2) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        boolean z = false;
        boolean current = this.current;
        Object colors = this.colors;
        Object content = this.content;
        Object source = this.source;
        switch (i) {
            case 0: {

                Resources resources = (Resources)source;
                PlanSummary plan = (PlanSummary)content;
                ContentColorValue theme = (ContentColorValue)colors;

                Composer composer = (Composer)obj;
                // obj2 is unboxed as an Integer, so it must be a non-null Integer.
                int changed = (Integer) obj2;
                // shouldExecute receives bit 0 of changed and whether the low two bits differ from
                // 2; when it returns false, skipToGroupEnd keeps the previous output and nothing
                // below runs.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    ModifierCompanion modifier = ModifierCompanion.Companion;
                    ContentSlot padded = androidx.compose.foundation.layout.b_2.d(modifier, 16);
                    ColumnLayout column = ColumnLayoutFactory.measurePolicy(Arrangements.spacedBy(8), Alignments.centerHorizontally, composer, 6);
                    // Hash of the composer's compound key, written to the column node below as its
                    // composite key hash.
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionScope locals = composer.currentCompositionLocals();
                    ContentSlot materialized = ModifierMaterializer.materialize(padded, composer);
                    NodeFactory factory = ComposeNodes.constructor;
                    // Emit the column as a layout node
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposeUtils.update(column, composer, ComposeNodes.setMeasurePolicy);
                    ComposeUtils.update(locals, composer, ComposeNodes.setLocals);
                    NodeSetter setKeyHash = ComposeNodes.setCompositeKeyHash;
                    // The key hash is rewritten only when inserting or when the remembered value
                    // differs from it, so an unchanged node is not updated again.
                    if (composer.inserting || !Assertions.isEqual(composer.rememberedValue(), keyHash)) {
                        ComposeNodeUpdater.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    ComposeUtils.update(materialized, composer, ComposeNodes.setModifier);
                    String string = resources.getString(plan.name);
                    Assertions.checkExpression("getString(...)", string);
                    long titleSize = DimensionsKt.sp(17);
                    TextColors bold = TextColors.bold;
                    // The semantics callback lives in the composer's slot: ComposeEmpty marks the
                    // empty slot on first composition, an EmptyCallback is stored once, and later
                    // recompositions reuse that same instance.
                    Object remembered = composer.rememberedValue();
                    if (remembered == ComposeEmpty.INSTANCE) {
                        remembered = new EmptyCallback(8);
                        composer.updateRememberedValue(remembered);
                    }
                    TextKt.Text(string, FocusableModifier.semantics(modifier, false, (OneArgFunction) remembered), 0L, titleSize, bold, null, 0L, null, 0L, 0, false, 0, 0,
                            null, composer, 1597440, 0, 262060);
                    // Each branch opens a replace group under its own key and the single
                    // endGroup(false) after the if closes whichever one was opened, so the
                    // current-plan label can appear or vanish without shifting the slots of the
                    // texts that follow.
                    if (current) {
                        composer.startReplaceGroup(-1459403780);
                        String string1 = resources.getString(R.string.current_plan);
                        Assertions.checkExpression("getString(...)", string1);
                        long labelSize = DimensionsKt.sp(12);
                        TextKt.Text(string1, null, theme.primary, labelSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576,
                                0, 262122);
                    } else {
                        composer.startReplaceGroup(-1462462922);
                    }
                    composer.endGroup(false);
                    String string2 = resources.getString(plan.price);
                    Assertions.checkExpression("getString(...)", string2);
                    TextKt.Text(string2, null, 0L, DimensionsKt.sp(20), bold, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                            1597440, 0, 262062);
                    String string3 = resources.getString(plan.period);
                    Assertions.checkExpression("getString(...)", string3);
                    long periodSize = DimensionsKt.sp(12);
                    TextKt.Text(string3, null, theme.secondary, periodSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0,
                            262122);
                    DividerKt.divider(null, 0.0F, theme.outline, composer, 0, 3);
                    String string4 = resources.getString(plan.devices);
                    Assertions.checkExpression("getString(...)", string4);
                    TextKt.Text(string4, null, 0L, DimensionsKt.sp(14), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                            24576, 0, 262126);
                    // Only the exact, case-sensitive code "free" selects plan_limits; any other
                    // code, including "Free", selects plan_annual_saving.
                    String string5 = resources.getString(plan.code.equals("free") ? R.string.plan_limits
                            : R.string.plan_annual_saving);
                    Assertions.checkExpression("getString(...)", string5);
                    long noteSize = DimensionsKt.sp(12);
                    TextKt.Text(string5, null, theme.secondary, noteSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0,
                            262122);
                    // endGroup(true) closes the group opened for the column node, after all of its
                    // children have been emitted.
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                String source1 = (String)source;
                String content1 = (String)content;
                ComposeColor color = (ComposeColor)colors;
                Composer composer = (Composer)obj;
                int changed = (Integer) obj2;
                // Same skip test as kind 0, spelled out through z: true unless the low two bits of
                // changed equal 2.
                if((changed & 3) != 2) {
                    z = true;
                }
                if (composer.shouldExecute(changed & 1, z)) {
                    // A null colour falls back to ComposeColor.unspecified, and alpha is 1.0 when
                    // current and 0.4 otherwise; for example, an entry that is not current draws
                    // its colour at 40% opacity.
                    RemoteScreens.showLabeledText(source1, content1, null, ComposeColor.withAlpha(color != null ? color.value : ComposeColor.unspecified, current ? 1.0F : 0.4F), composer, 0, 4);
                } else {
                    composer.skipToGroupEnd();
                }


                return unit;
            }
        }
    }
}
