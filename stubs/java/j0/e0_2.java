package j0;

/** Stand-in: R8 name for SelectionHandleAnchor. */
public enum e0_2 {
    Left, Middle, Right
}
