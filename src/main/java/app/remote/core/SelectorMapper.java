/*
 * Single-argument function whose body is chosen by kind, with three shared instances. NODE_MAPPER
 * maps a ScrollCaptureCandidate to its boxed depth, VIEWPORT_MAPPER maps it to its viewport bounds
 * converted with toRect, and UNIT_MAPPER takes a Number and returns Unit.
 */
package app.remote.core;

import functions.OneArgFunction;

import internal.LambdaBase;

import lang.Unit;

public final class SelectorMapper extends LambdaBase implements OneArgFunction {
    public static final SelectorMapper UNIT_MAPPER = new SelectorMapper(1, 0);
    public static final SelectorMapper NODE_MAPPER = new SelectorMapper(1, 1);
    public static final SelectorMapper VIEWPORT_MAPPER = new SelectorMapper(1, 2);
    // selects which of the bundled bodies runs
    public final int kind;

    public SelectorMapper(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ((Number) obj).longValue();
                return Unit.INSTANCE;
            case 1:
                return Integer.valueOf(((ScrollCaptureCandidate) obj).depth);
            // Every kind other than 0 or 1 lands here, so VIEWPORT_MAPPER, built with kind 2, runs
            // this branch.
            default:
                return ((ScrollCaptureCandidate) obj).viewportBoundsInWindow.toRect();
        }
    }
}
