package app.ui;

import app.base.Unit;

import app.geometry.LayoutDirection;

import app.lambda.LambdaBase;

import app.functions.NoArgFunction;

/**
 * Deferred call that pushes the captured callback, options and direction into the host in one
 * update.
 */
public final class LayoutAction extends LambdaBase implements NoArgFunction {

    public final ViewHost viewHost;

    public final NoArgFunction callback;

    public final ViewOptions options;

    public final LayoutDirection layoutDirection;

    public LayoutAction(ViewHost viewHost, NoArgFunction callback, ViewOptions options, LayoutDirection layoutDirection) {
        super(0);
        this.viewHost = viewHost;
        this.callback = callback;
        this.options = options;
        this.layoutDirection = layoutDirection;
    }

    @Override
    public final Object invoke() {
        this.viewHost.update(this.callback, this.options, this.layoutDirection);
        return Unit.INSTANCE;
    }
}
