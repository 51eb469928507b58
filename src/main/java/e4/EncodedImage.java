package e4;

/**
 * An image kept as text: Base64 (NO_WRAP) of the encoded image bytes, or null when there is none,
 * as a saved computer's wallpaper is stored.
 */
public final class EncodedImage {
    public final String data;

    /**
     * The text is stored as given; nothing here checks the Base64.
     */
    public EncodedImage(String data) {
        this.data = data;
    }
}
