package y;

/** Stand-in: R8 name for the foundation text Handle. */
public enum e0_2 {
    Cursor, SelectionStart, SelectionEnd
}
