package com.tormevex.core;

/**
 * The error handler under the name MobileViewer uses.
 */
public interface CallStatusErrorHandler extends CallErrorHandler {
}
