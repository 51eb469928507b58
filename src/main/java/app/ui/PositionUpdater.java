package app.ui;

import app.base.Unit;

import app.geometry.IntRect;
import app.geometry.LayoutDirection;

import app.lambda.LambdaBase;
import app.lambda.MutableLong;

import app.functions.NoArgFunction;

/**
 * Recomputes the popup position from the host's current provider and layout direction, writing it
 * into the shared holder.
 */
public final class PositionUpdater extends LambdaBase implements NoArgFunction {

    public final MutableLong result;

    public final HostView hostView;

    public final IntRect anchorBounds;

    public final long windowSize;

    public final long contentSize;

    public PositionUpdater(MutableLong result, HostView hostView, IntRect anchorBounds, long windowSize, long contentSize) {
        super(0);
        this.result = result;
        this.hostView = hostView;
        this.anchorBounds = anchorBounds;
        this.windowSize = windowSize;
        this.contentSize = contentSize;
    }

    @Override
    public final Object invoke() {
        HostView hostView = this.hostView;
        PositionProvider positionProvider = hostView.getPositionProvider();
        LayoutDirection parentLayoutDirection = hostView.getParentLayoutDirection();
        // Direction and provider are read on each call, so later changes on the host are picked
        // up.
        long position = positionProvider.calculatePosition(this.anchorBounds, this.windowSize, parentLayoutDirection, this.contentSize);
        this.result.value = position;
        return Unit.INSTANCE;
    }
}
