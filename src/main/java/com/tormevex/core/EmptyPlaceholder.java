/*
 * Declares a final class with no fields or methods.
 */
package com.tormevex.core;

public final class EmptyPlaceholder {
}
