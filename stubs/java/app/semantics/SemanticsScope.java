package app.semantics;

/** Stand-in: invented name for SemanticsPropertyReceiver (same as h2.i_2); the class semantics blocks receive. */
public final class SemanticsScope extends semantics.SemanticsScope {
}
