package semantics;

/** Stand-in: invented name for SemanticsPropertyReceiver (same as h2.i_2). */
public class SemanticsScope extends h2.i_2 {
}
