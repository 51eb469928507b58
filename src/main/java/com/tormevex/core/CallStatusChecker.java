package com.tormevex.core;

/**
 * TormevexMobileFfiKt.checkCallStatus under the name MobileViewer uses.
 */
public final class CallStatusChecker {
    /**
     * Forwards the call unchanged.
     */
    public static void check(CallStatusErrorHandler errorHandler, UniffiRustCallStatus status) {
        TormevexMobileFfiKt.checkCallStatus(errorHandler, status);
    }
}
