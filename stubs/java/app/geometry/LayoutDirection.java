package app.geometry;

/** Stand-in: Compose LayoutDirection under an invented name. */
public enum LayoutDirection {
    Ltr, Rtl
}
