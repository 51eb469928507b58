package app.classifier;

/** Stand-in: invented name for the selected-text type of foundation's selection behaviours (editable, static text). */
public enum ViewKind {
    EDITABLE, STATIC
}
