package app.ui;

import app.common.ArrayKt;

import app.slots.ContentSlot;

import app.base.Unit;

import app.compose.Composer;
import app.compose.ComposeUtils;

import app.functions.NoArgFunction;
import app.functions.ComposableFunction2;

import app.runtime.ComposableLambda;

import app.lambda.LambdaBase;

import app.layout.RenderTarget;
import app.layout.SlotRenderer;

/**
 * Recomposition lambda; kind 0 renders a dialog, any other kind renders a slot target.
 */
public final class ComposeAction extends LambdaBase implements ComposableFunction2 {
    public final Object first;

    public final Object second;

    public final ComposableFunction2 content;

    public final int changedFlags;

    public final int kind;

    public ComposeAction(Object first, Object second, ComposableFunction2 content, int changedFlags, int kind) {
        super(2);
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        int kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        Composer composer = (Composer) composerArg;
        ((Number) changed).intValue();
        switch (kind) {
            case 0:
                // Adding bit 1 to the captured flags forces this recomposition to be treated as
                // changed.
                ArrayKt.renderPopup((NoArgFunction) first, (ViewOptions) second, (ComposableLambda) this.content, composer, ComposeUtils.updateChangedFlags(this.changedFlags | 1));
                break;
            default:
                RenderTarget renderTarget = (RenderTarget) first;
                int updatedFlags = ComposeUtils.updateChangedFlags(this.changedFlags | 1);
                SlotRenderer.render(renderTarget, (ContentSlot) second, this.content, composer, updatedFlags);
                break;
        }
        return Unit.INSTANCE;
    }
}
