package app.ui;

import app.coroutines.ViewHostCoroutine;

import app.events.ViewEvent;

import app.base.Unit;

import app.compose.ComposeScope;

import app.functions.OneArgFunction;

import app.lambda.LambdaBase;

/**
 * Kind 0 makes the dialog's effect result, which dismisses and disposes the host; any other kind
 * handles a back press.
 */
public final class DialogHostAction extends LambdaBase implements OneArgFunction {
    public final int kind;

    public final ViewHost viewHost;

    public DialogHostAction(ViewHost viewHost, int kind) {
        super(1);
        this.kind = kind;
        this.viewHost = viewHost;
    }

    @Override
    public final Object invoke(Object value) {
        int kind = this.kind;
        // Only kind 0 is special. Every other value acts as the back-press handler and expects a
        // ViewEvent.
        switch (kind) {
            case 0:
                ComposeScope composeScope = (ComposeScope) value;
                // The compose scope argument is not used.
                return new ViewHostCoroutine(1, this.viewHost);
            default:
                // The cast makes a non-ViewEvent argument fail, although the event is not
                // otherwise read.
                ViewEvent viewEvent = (ViewEvent) value;
                ViewHost viewHost = this.viewHost;
                // The callback only runs when the options allow it.
                if (viewHost.options.dismissOnBackPress) {
                    // When dismissOnBackPress is false, the press is dropped with no other effect.
                    viewHost.callback.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
