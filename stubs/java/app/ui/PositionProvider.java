package app.ui;

/** Stand-in: Compose PopupPositionProvider under an invented name. */
public interface PositionProvider {
    long calculatePosition(app.geometry.IntRect anchorBounds, long windowSize, app.geometry.LayoutDirection layoutDirection, long popupContentSize);
}
