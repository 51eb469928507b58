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
        ViewHost viewHost = this.viewHost;
        NoArgFunction callback = this.callback;
        ViewOptions options = this.options;
        LayoutDirection layoutDirection = this.layoutDirection;
        viewHost.update(callback, options, layoutDirection);
        return Unit.INSTANCE;
    }
}
