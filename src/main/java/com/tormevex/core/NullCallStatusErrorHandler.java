package com.tormevex.core;

/**
 * UnexpectedErrorHandler under the name MobileViewer uses.
 */
public final class NullCallStatusErrorHandler implements CallStatusErrorHandler {
    public static final NullCallStatusErrorHandler INSTANCE = new NullCallStatusErrorHandler();

    @Override
    public final Object handleError(RustBuffer.ByValue byValue) {
        // Every error buffer goes straight to UnexpectedErrorHandler; nothing is handled here.
        return UnexpectedErrorHandler.INSTANCE.handleError(byValue);
    }
}
