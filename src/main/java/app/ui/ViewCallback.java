package app.ui;

import app.semantics.SemanticsKeys;
import app.semantics.SemanticsScope;

import app.base.Unit;

import app.functions.OneArgFunction;

import app.lambda.LambdaBase;

import app.layout.LayoutNode;

/**
 * Shared stateless callbacks chosen by kind; the constants below are the only instances used as
 * singletons.
 */
public final class ViewCallback extends LambdaBase implements OneArgFunction {

    public static final ViewCallback SET_POPUP = new ViewCallback(1, 0);

    public static final ViewCallback IGNORE_LONG = new ViewCallback(1, 1);

    public static final ViewCallback IGNORE_NODE = new ViewCallback(1, 2);

    public static final ViewCallback SET_DIALOG = new ViewCallback(1, 3);

    public static final ViewCallback IGNORE_OTHER_NODE = new ViewCallback(1, 4);

    public static final ViewCallback UPDATE_IF_ATTACHED = new ViewCallback(1, 5);

    public final int kind;

    public ViewCallback(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                SemanticsScope semanticsScope = (SemanticsScope) value;
                // Marks the node as a popup for semantics; the value is only a presence marker.
                semanticsScope.set(SemanticsKeys.IS_POPUP, unit);
                return unit;
            case 1:
                ((Number) value).longValue();
                return unit;
            case 2:
                LayoutNode layoutNode = (LayoutNode) value;
                return unit;
            case 3:
                ((SemanticsScope) value).set(SemanticsKeys.IS_DIALOG, unit);
                return unit;
            case 4:
                LayoutNode layoutNode2 = (LayoutNode) value;
                return unit;
            default:
                HostView hostView = (HostView) value;
                // Remeasures only while attached; a detached view is left as is.
                if (hostView.isAttachedToWindow()) {
                    hostView.remeasure();
                }
                return unit;
        }
    }
}
