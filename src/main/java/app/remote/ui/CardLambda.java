/*
 * Wraps a ComposableLambda so that it can be invoked as a two-argument composable taking a
 * composer and changed flags. Which constructor is used fixes kind: the one-argument constructor
 * gives 0 and the two-argument one gives 1. With kind 0, invoke emits a column layout node itself
 * and calls the content inside it with CardScope.instance. With kind 1, it hands the content to
 * the card box composable with fixed flags.
 */
package app.remote.ui;

public final class CardLambda implements functions.ComposableFunction2 {

    /**
     * Is only ever 0 or 1, set by the constructors; 0 selects the hand-built column in invoke and
     * any other value selects the box call.
     */
    public final int kind;
    /**
     * Used by both kinds: placed in a column for 0, passed to TormevexCard.box for 1.
     */
    public final composables.ComposableLambda content;

    public CardLambda(composables.ComposableLambda content) {
        this.kind = 0;
        this.content = content;
    }

    /**
     * Choosing this overload is what selects kind 1; the content is stored exactly as given.
     */
    public CardLambda(composables.ComposableLambda content, int unused) {
        this.kind = 1;
        float zero = material.TormevexCard.defaultSpacing;
        float zeroAgain = material.TormevexCard.defaultSpacing;
        this.content = content;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        composables.ComposableLambda content = this.content;
        switch (this.kind) {
            case 0: {
                runtime.Composer composer = (runtime.Composer) p0;
                int p1Int = (Integer) p1;
                // The low two bits of the Integer decide whether the body may be skipped. For
                // example, p1 = 2 makes (p1 & 3) != 2 false, which lets the composer take the skip
                // branch; p1 = 0 or 3 makes it true, so the column is composed.
                if (composer.shouldExecute(p1Int & 1, (p1Int & 3) != 2)) {
                    modifiers.ModifierCompanion modifier = modifiers.ModifierCompanion.instance;
                    float v5Value = 20.0f;
                    // The base modifier passed through b_2.d with 20f becomes, after
                    // materialization, the modifier of the column node.
                    modifiers.ContentSlot modifier2 = androidx.compose.foundation.layout.b_2.d(
                            modifier,
                            v5Value
                    );
                    float spacing = 18.0f;
                    modifiers.CenterHorizontally alignment = modifiers.Alignments.centerHorizontally;
                    layouts.ColumnLayout layout = layouts.ColumnLayoutFactory.create(
                            layouts.Arrangements.spacedBy(spacing),
                            alignment,
                            composer,
                            6
                    );
                    // The long compositeKeyHash is folded to an int; below it is compared with the
                    // remembered value to decide whether the node's key hash must be written
                    // again.
                    int hash = Long.hashCode(composer.compositeKeyHash);
                    runtime.CompositionScope scope = composer.compositionScope();
                    modifiers.ContentSlot materializedModifier = modifiers.ModifierMaterializer.materialize(
                            modifier2,
                            composer
                    );
                    node.ComposeUiNodeCompanion.constructor.getClass();
                    node.NodeFactory factory = node.ComposeNodes.constructorFactory;
                    // emit the column node, then apply its measure policy, locals, key hash and modifier
                    composer.startNode();
                    // On the first composition of this slot a new node is built from the factory;
                    // on recomposition the existing node is reused, and the setters below update
                    // it.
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
                    // The key hash is written only for a new node, or when the remembered hash
                    // differs from the current one, so unchanged recompositions skip that write.
                    if (composer.inserting || !intrinsics.Assertions.areEqual(
                            storedHash,
                            hash
                    )) {
                        app.coroutines.ComposeNodeUpdater.updateHash(hash, composer, hash, setter);
                    }
                    runtime.ComposeUtils.set(
                            materializedModifier,
                            composer,
                            node.ComposeNodes.setModifier
                    );
                    // The content runs while the column node is still open, so everything it emits
                    // becomes a child of the column; it receives CardScope.instance and the fixed
                    // flag value 6.
                    layouts.CardScope contentScope = layouts.CardScope.instance;
                    int scopeFlags = 6;
                    content.invoke(contentScope, composer, scopeFlags);
                    // endGroup(true) closes the node opened by startNode; the two calls must pair,
                    // or later groups would be nested in the wrong place.
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return core.Unit.instance;
            }
            default: {
                float defaultSpacing = material.TormevexCard.defaultSpacing;
                float defaultSpacingAgain = material.TormevexCard.defaultSpacing;
                runtime.Composer composer = (runtime.Composer) p0;
                ((Integer) p1).getClass();
                // The incoming Integer is ignored here; box instead gets 7 | 48 | 384 = 439,
                // passed through updateChangedFlags.
                int baseFlags = 7;
                int updatedFlags = runtime.ComposeUtils.updateChangedFlags(
                        48 | baseFlags | 0 | 384
                );
                material.TormevexCard.box(content, composer, updatedFlags);
                return core.Unit.instance;
            }
        }
    }
}
