package status;

/** Stand-in: the show/hide status of a text toolbar highlight under an invented name. */
public enum ToolbarStatus {
    HIDDEN, SHOWN
}
