package com.tormevex.core;

/**
 * UniffiRustCallStatus.Companion.
 */
public final class UniffiRustCallStatusCompanion {
}
