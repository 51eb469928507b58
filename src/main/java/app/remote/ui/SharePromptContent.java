/*
 * Builds one of two composable bodies, chosen by kind. Kind 0 draws a button whose click action is
 * a remembered RenameSaveAction built from the view model, the computer id and two MutableStates,
 * with its label drawn by ButtonLabels. Kind 1 draws the incoming screen-share prompt: an outer
 * column holding a weighted content column, followed by decline and accept buttons. Those buttons
 * are stacked in a column when the density's font scale is at least 1.5 and placed in a row
 * otherwise. Each layout node is emitted by hand in the same order: start, create or reuse, set
 * properties, compose children, end.
 */
package app.remote.ui;

import app.coroutines.ComposeNodeUpdater;
import app.coroutines.LocalDensity;

import app.relay.RemoteViewModel;

import android.content.res.Resources;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import com.tormevex.android.R;

import material.ButtonKt;
import material.FabKt;
import material.TextKt;

// kind 0: the rename dialog's Save button; kind 1: the incoming screen-share request content
public final class SharePromptContent implements functions.ComposableFunction2 {

    public final int kind;
    /**
     * The meaning of these four fields depends on kind. For 0 they hold the view model, the
     * computer id, the new-name state and the renaming state. For 1 they hold the colour set, the
     * IncomingRequest, the accept click and the decline click.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * Used by both kinds to look up strings, and passed on to ButtonLabels or ScreenContent.
     */
    public final Resources resources;

    /**
     * Of these values, only resources reaches the button label; the other four are captured into
     * RenameSaveAction in invoke.
     */
    public SharePromptContent(RemoteViewModel viewModel, String computerId, runtime.MutableState newName, runtime.MutableState renaming, Resources resources) {
        this.kind = 0;
        this.first = viewModel;
        this.second = computerId;
        this.third = newName;
        this.fourth = renaming;
        this.resources = resources;
    }

    /**
     * Argument order does not follow field order: first receives the colour set and second the
     * IncomingRequest.
     */
    public SharePromptContent(material.ContentColorValue colors, Resources resources, requests.IncomingRequest request, functions.ClickAction onAccept, functions.ClickAction onDecline) {
        this.kind = 1;
        this.first = colors;
        this.resources = resources;
        this.second = request;
        this.third = onAccept;
        this.fourth = onDecline;
    }

    /**
     * All fields are read into locals first, then the body switches on kind; each branch begins by
     * asking the composer whether it may skip, and both return the shared Unit.
     */
    @Override
    public final Object invoke(Object p0, Object p1) {
        core.Unit unit = core.Unit.instance;
        // This is the sentinel that rememberedValue returns when nothing has been stored yet; it
        // is compared by identity to detect a first pass.
        runtime.EmptyMarker empty$VALUE = runtime.ComposeEmpty.instance;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Resources resources = this.resources;
        Object first = this.first;
        switch (this.kind) {
            case 0: {
                RemoteViewModel viewModel = (RemoteViewModel) first;
                String computerId = (String) second;
                runtime.MutableState newName = (runtime.MutableState) third;
                runtime.MutableState renaming = (runtime.MutableState) fourth;
                runtime.Composer composer = (runtime.Composer) p0;
                int p1Int = (Integer) p1;
                // Skipping is possible only when the low two bits of the Integer equal 2. For
                // example, p1 = 2 lets the composer skip; p1 = 3 forces the body to run.
                if (composer.shouldExecute(p1Int & 1, (p1Int & 3) != 2)) {
                    boolean changed = composer.changed(viewModel);
                    boolean changed2 = composer.changedValue(computerId);
                    // Each check is stored in its own variable before being ORed, so all four
                    // comparisons run on every pass rather than stopping at the first change.
                    boolean invalid = changed | changed2;
                    boolean changed3 = composer.changedValue(newName);
                    invalid |= changed3;
                    boolean changed4 = composer.changedValue(renaming);
                    invalid |= changed4;
                    // Returns the action that updateRememberedValue stored on an earlier pass, or
                    // the empty sentinel on the first pass.
                    Object persistEntry = composer.rememberedValue();
                    // Builds a new RenameSaveAction only on first composition or when any of the four inputs
                    // changed; otherwise the remembered click action is reused, keeping the
                    // button's lambda identity stable.
                    if (invalid || persistEntry == empty$VALUE) {
                        // The action captures exactly the four values whose change forces a
                        // rebuild, so a rebuilt action never holds an older view model, id or
                        // state.
                        RenameSaveAction lambda = new RenameSaveAction(
                                viewModel,
                                computerId,
                                newName,
                                renaming,
                                0
                        );
                        persistEntry = lambda;
                        composer.updateRememberedValue(lambda);
                    }
                    // The persisted entry is always a RenameSaveAction here, which the cast treats as the
                    // ClickAction for the button.
                    FabKt.button((functions.ClickAction) persistEntry,
                            null,
                            false,
                            null,
                            null,
                            null,
                            composables.ComposableLambdaKt.rememberLambda(
                                    -1663686447,
                                    new ButtonLabels(resources, 8),
                                    composer
                            ),
                            composer,
                            805306368);
                } else {
                    // Nothing relevant changed and skipping is allowed, so the previously composed
                    // button stays as it is.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                // These casts follow the second constructor's assignments: colour set, request,
                // accept click, decline click.
                material.ContentColorValue colors = (material.ContentColorValue) first;
                requests.IncomingRequest incoming = (requests.IncomingRequest) second;
                functions.ClickAction acceptClick = (functions.ClickAction) third;
                functions.ClickAction declineClick = (functions.ClickAction) fourth;
                runtime.Composer composer = (runtime.Composer) p0;
                int p1Int = (Integer) p1;
                if (composer.shouldExecute(p1Int & 1, (p1Int & 3) != 2)) {
                    modifiers.ModifierCompanion modifier = modifiers.ModifierCompanion.instance;
                    float v5Value = 24.0f;
                    // The outer column's modifier is the base modifier passed through b_2.d with
                    // 24f.
                    modifiers.ContentSlot modifier2 = androidx.compose.foundation.layout.b_2.d(modifier,
                            v5Value);
                    // This start alignment is shared by the outer, content and text columns; the
                    // button container picks its own alignment.
                    modifiers.CenterHorizontally alignment = modifiers.Alignments.start;
                    // The outer column has two children, the content column and the button
                    // container, spaced 20 apart.
                    layouts.ColumnLayout layout = layouts.ColumnLayoutFactory.create(
                            layouts.Arrangements.spacedBy(20),
                            alignment,
                            composer,
                            54
                    );
                    // Each node in this branch repeats this pattern: fold the key hash to an int,
                    // read the composition scope, and materialize the node's modifier before
                    // starting the node.
                    int hash = Long.hashCode(composer.compositeKeyHash);
                    runtime.CompositionScope scope = composer.compositionScope();
                    modifiers.ContentSlot materializedModifier = modifiers.ModifierMaterializer.materialize(
                            modifier2,
                            composer
                    );
                    // The same node factory, and below the same hash setter, serve every node this
                    // branch emits.
                    node.ComposeUiNodeCompanion.constructor.getClass();
                    node.NodeFactory factory = node.ComposeNodes.constructorFactory;
                    // emit the node, then apply its measure policy, locals, key hash and modifier
                    composer.startNode();
                    // A new node is created only on first insertion; later passes reuse the node
                    // already in place and only update it.
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    runtime.ComposeUtils.set(
                            layout,
                            composer,
                            node.ComposeNodes.setMeasurePolicy
                    );
                    runtime.ComposeUtils.set(
                            scope,
                            composer,
                            node.ComposeNodes.setCompositionLocalMap
                    );
                    node.NodeSetter setter = node.ComposeNodes.setCompositeKeyHash;
                    Object storedHash = composer.rememberedValue();
                    // The key hash is rewritten only for a new node or when the stored hash no
                    // longer matches the current one.
                    if (composer.inserting || !intrinsics.Assertions.areEqual(
                            storedHash,
                            hash
                    )) {
                        ComposeNodeUpdater.updateHash(hash, composer, hash, setter);
                    }
                    runtime.ComposeUtils.set(
                            materializedModifier,
                            composer,
                            node.ComposeNodes.setModifier
                    );
                    // Weights must be strictly positive; with the constant 1.0, 1.0 > 0 holds, so
                    // the check passes.
                    float contentHeight = 1.0f;
                    if (!(contentHeight > 0.0)) {
                        checks.Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                    }
                    // The weight element (1.0, fill false) is combined by a_2.i with
                    // a_2.h(composer), and the result becomes the content column's modifier,
                    // giving it the share of the outer column's height left after the buttons.
                    modifiers.ContentSlot contentModifier = androidx.compose.foundation.a_2.i(
                            new LayoutWeightElement(
                                    contentHeight,
                                    false
                            ),
                            androidx.compose.foundation.a_2.h(
                                    composer
                            )
                    );
                    float spacing = 16.0f;
                    // The content column uses a spacing of 16 and start alignment; the same
                    // spacing value later sets the first button's shape, so changing it affects
                    // both.
                    layouts.ColumnLayout contentColumn = layouts.ColumnLayoutFactory.create(
                            layouts.Arrangements.spacedBy(spacing),
                            alignment,
                            composer,
                            54
                    );
                    int contentHash = Long.hashCode(composer.compositeKeyHash);
                    runtime.CompositionScope contentScope = composer.compositionScope();
                    modifiers.ContentSlot materializedContent = modifiers.ModifierMaterializer.materialize(
                            contentModifier,
                            composer
                    );
                    // This node follows the same emission sequence, and it nests inside the outer
                    // column because the outer node has not been ended yet.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    runtime.ComposeUtils.set(
                            contentColumn,
                            composer,
                            node.ComposeNodes.setMeasurePolicy
                    );
                    runtime.ComposeUtils.set(
                            contentScope,
                            composer,
                            node.ComposeNodes.setCompositionLocalMap
                    );
                    Object contentHashStored = composer.rememberedValue();
                    if (composer.inserting || !intrinsics.Assertions.areEqual(
                            contentHashStored,
                            contentHash
                    )) {
                        ComposeNodeUpdater.updateHash(contentHash, composer, contentHash, setter);
                    }
                    runtime.ComposeUtils.set(materializedContent, composer, node.ComposeNodes.setModifier);
                    // The first child of the content column is a button with c_2.f(modifier, 56f),
                    // a Dp shape of 16, and colors.color at 0.1 alpha as its colour; its content
                    // is a ContentBlock holding the colour set.
                    ButtonKt.Button(
                            androidx.compose.foundation.layout.c_2.f(
                                    modifier,
                                    56.0f
                            ),
                            shapes.Dp.of(spacing),
                            graphics.Color.copy(colors.color, 0.1f),
                            0.0f,
                            0.0f,
                            null,
                            composables.ComposableLambdaKt.rememberLambda(
                                    -1031474266,
                                    new blocks.ContentBlock(3, colors),
                                    composer
                            ),
                            composer,
                            12582918,
                            120);
                    // The text column groups the title and subtitle with a spacing of 6 between
                    // them.
                    layouts.ColumnLayout textColumn = layouts.ColumnLayoutFactory.create(
                            layouts.Arrangements.spacedBy(6),
                            alignment,
                            composer,
                            54
                    );
                    int textHash = Long.hashCode(composer.compositeKeyHash);
                    runtime.CompositionScope textScope = composer.compositionScope();
                    modifiers.ContentSlot materializedText = modifiers.ModifierMaterializer.materialize(
                            modifier,
                            composer
                    );
                    // This third nested node lives inside the content column, which is still open.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    runtime.ComposeUtils.set(
                            textColumn,
                            composer,
                            node.ComposeNodes.setMeasurePolicy
                    );
                    runtime.ComposeUtils.set(
                            textScope,
                            composer,
                            node.ComposeNodes.setCompositionLocalMap
                    );
                    Object textHashStored = composer.rememberedValue();
                    if (composer.inserting || !intrinsics.Assertions.areEqual(
                            textHashStored,
                            textHash
                    )) {
                        ComposeNodeUpdater.updateHash(textHash, composer, textHash, setter);
                    }
                    runtime.ComposeUtils.set(materializedText, composer, node.ComposeNodes.setModifier);
                    // Each string is looked up from resources at composition time and passed
                    // through checkExpressionValue before use.
                    String title = resources.getString(R.string.incoming_connection);
                    intrinsics.Assertions.checkExpressionValue("getString(...)", title);
                    // The SemanticsBlock is created once and then remembered without keys, so
                    // focusable receives the same function instance on every later pass.
                    Object tapTarget = composer.rememberedValue();
                    if (tapTarget == empty$VALUE) {
                        tapTarget = new lambdas.SemanticsBlock(14);
                        composer.updateRememberedValue(tapTarget);
                    }
                    fonts.TextColors white = fonts.TextColors.primary;
                    long bigTextSize = units.DimensionsKt.sp(24);
                    // The title is drawn at 24 sp with fonts.TextColors.primary, using a modifier
                    // built by focusable from the base modifier, false, and the remembered block.
                    TextKt.Text(
                            title,
                            semantics.FocusableModifier.focusable(
                                    modifier,
                                    false,
                                    (functions.OneArgFunction) tapTarget
                            ),
                            0,
                            bigTextSize,
                            white,
                            null,
                            0,
                            new paragraph.TextAlignment(3),
                            0,
                            0,
                            false,
                            0,
                            0,
                            null,
                            composer,
                            1597440,
                            0,
                            261036);
                    String subtitle = resources.getString(R.string.request_to_view_your_screen);
                    intrinsics.Assertions.checkExpressionValue("getString(...)", subtitle);
                    long smallTextSize = units.DimensionsKt.sp(14);
                    // The subtitle is 14 sp in colors.mutedTextColor, with no modifier.
                    TextKt.Text(
                            subtitle,
                            null,
                            colors.mutedTextColor,
                            smallTextSize,
                            null,
                            null,
                            0,
                            new paragraph.TextAlignment(3),
                            0,
                            0,
                            false,
                            0,
                            0,
                            null,
                            composer,
                            24576,
                            0,
                            261098);
                    // This closes the text column node, so the button and texts that follow are
                    // children of the content column again.
                    composer.endGroup(true);
                    // This same FillElement is used for the next button and, in the stacked
                    // layout, for both action buttons.
                    FillElement fillModifier = androidx.compose.foundation.layout.c_2.a;
                    // The second button has a 12 dp shape, the card colour and a stroke of width 1
                    // in the outline colour; its content is drawn by ScreenContent from the
                    // resources, colours and incoming request.
                    ButtonKt.Button(
                            fillModifier,
                            shapes.Dp.of(12.0f),
                            colors.cardColor,
                            0.0f,
                            0.0f,
                            borders.ArrayKt.stroke(
                                    colors.outlineColor,
                                    1
                            ),
                            composables.ComposableLambdaKt.rememberLambda(
                                    -836434993,
                                    new ScreenContent(resources, colors, incoming),
                                    composer
                            ),
                            composer,
                            12582918,
                            56);
                    // The view-only notice uses the same 14 sp muted style as the subtitle.
                    String viewOnly = resources.getString(R.string.allow_this_participant_to_see_your_screen_view_only);
                    intrinsics.Assertions.checkExpressionValue("getString(...)", viewOnly);
                    long viewOnlyText = units.DimensionsKt.sp(14);
                    TextKt.Text(
                            viewOnly,
                            null,
                            colors.mutedTextColor,
                            viewOnlyText,
                            null,
                            null,
                            0,
                            new paragraph.TextAlignment(3),
                            0,
                            0,
                            false,
                            0,
                            0,
                            null,
                            composer,
                            24576,
                            0,
                            261098);
                    // This notice uses the hint colour and fonts.TextColors.secondary, which sets
                    // it apart from the two muted texts.
                    String permission = resources.getString(R.string.tormevex_does_not_record_screen_sharing);
                    intrinsics.Assertions.checkExpressionValue("getString(...)", permission);
                    long permissionText = units.DimensionsKt.sp(14);
                    fonts.TextColors gray = fonts.TextColors.secondary;
                    TextKt.Text(
                            permission,
                            null,
                            colors.hintTextColor,
                            permissionText,
                            gray,
                            null,
                            0,
                            new paragraph.TextAlignment(3),
                            0,
                            0,
                            false,
                            0,
                            0,
                            null,
                            composer,
                            1597440,
                            0,
                            261034);
                    // The divider is the last child of the content column.
                    RemoteScreens.showDivider(0, composer);
                    // This closes the content column, so the button container that follows becomes
                    // the outer column's second child.
                    composer.endGroup(true);
                    // The font scale is read from the LocalDensity composition local here, so a
                    // change in font scale reaches this branch.
                    float fontScale = ((density.Density) composer.consume(
                            LocalDensity.current)).getFontScale();
                    float textScale = fontScale;
                    // The threshold is inclusive: a font scale of 1.5 stacks the buttons, while
                    // 1.3 places them in a row.
                    float scaleThreshold = 1.5f;
                    // large fonts stack the buttons vertically, otherwise they share a row
                    if (textScale >= scaleThreshold) {
                        // The two branches use distinct group keys, so the composer treats a
                        // switch between column and row as a replacement and does not reuse nodes
                        // across the two layouts.
                        composer.startReplaceGroup(-59634795);
                        // Stacked buttons are centred horizontally and spaced 10 apart.
                        layouts.ColumnLayout buttonColumn = layouts.ColumnLayoutFactory.create(
                                layouts.Arrangements.spacedBy(10),
                                modifiers.Alignments.centerHorizontally,
                                composer,
                                6
                        );
                        int buttonHash = Long.hashCode(composer.compositeKeyHash);
                        runtime.CompositionScope buttonScope = composer.compositionScope();
                        modifiers.ContentSlot materializedButtons = modifiers.ModifierMaterializer.materialize(
                                modifier,
                                composer
                        );
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        runtime.ComposeUtils.set(
                                buttonColumn,
                                composer,
                                node.ComposeNodes.setMeasurePolicy
                        );
                        runtime.ComposeUtils.set(
                                buttonScope,
                                composer,
                                node.ComposeNodes.setCompositionLocalMap
                        );
                        Object buttonHashStored = composer.rememberedValue();
                        if (composer.inserting || !intrinsics.Assertions.areEqual(
                                buttonHashStored,
                                buttonHash
                        )) {
                            ComposeNodeUpdater.updateHash(
                                    buttonHash,
                                    composer,
                                    buttonHash,
                                    setter
                            );
                        }
                        runtime.ComposeUtils.set(
                                materializedButtons,
                                composer,
                                node.ComposeNodes.setModifier
                        );
                        // The decline button comes first, then the accept button; both get
                        // fillModifier.
                        RemoteScreens.showButton(declineClick, fillModifier, composer, 48);
                        String acceptLabel = resources.getString(R.string.accept);
                        intrinsics.Assertions.checkExpressionValue("getString(...)", acceptLabel);
                        AppComponents.ActionButton(acceptLabel, true, fillModifier, acceptClick, composer, 432);
                        // endGroup(true) closes the column node, then endGroup(false) closes the
                        // replace group, the reverse of the order in which they were opened.
                        composer.endGroup(true);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(-59626484);
                        // The row variant spaces the buttons 10 apart and centres them vertically.
                        layouts.RowLayout buttonRow = layouts.RowLayoutFactory.create(
                                layouts.Arrangements.spacedBy(10),
                                modifiers.Alignments.centerVertically,
                                composer,
                                6
                        );
                        int buttonHash = Long.hashCode(composer.compositeKeyHash);
                        runtime.CompositionScope buttonScope = composer.compositionScope();
                        modifiers.ContentSlot materializedButtons = modifiers.ModifierMaterializer.materialize(
                                modifier,
                                composer
                        );
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        runtime.ComposeUtils.set(
                                buttonRow,
                                composer,
                                node.ComposeNodes.setMeasurePolicy
                        );
                        runtime.ComposeUtils.set(
                                buttonScope,
                                composer,
                                node.ComposeNodes.setCompositionLocalMap
                        );
                        Object buttonHashStored = composer.rememberedValue();
                        if (composer.inserting || !intrinsics.Assertions.areEqual(
                                buttonHashStored,
                                buttonHash
                        )) {
                            ComposeNodeUpdater.updateHash(
                                    buttonHash,
                                    composer,
                                    buttonHash,
                                    setter
                            );
                        }
                        runtime.ComposeUtils.set(
                                materializedButtons,
                                composer,
                                node.ComposeNodes.setModifier
                        );
                        // Here both buttons get ButtonScope.instance() as their modifier instead
                        // of fillModifier, keeping the same decline-then-accept order.
                        RemoteScreens.showButton(declineClick, layouts.ButtonScope.instance(), composer, 0);
                        String acceptLabel = resources.getString(R.string.accept);
                        intrinsics.Assertions.checkExpressionValue("getString(...)", acceptLabel);
                        AppComponents.ActionButton(acceptLabel, true, layouts.ButtonScope.instance(), acceptClick, composer, 48);
                        composer.endGroup(true);
                        composer.endGroup(false);
                    }
                    // This closes the outer column, the first node opened in this branch.
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
