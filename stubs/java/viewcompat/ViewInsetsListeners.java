package viewcompat;

/** Stand-in: invented name for ViewCompat.setOnApplyWindowInsetsListener (level = the API level read first). */
public final class ViewInsetsListeners {
    public static final int level = android.os.Build.VERSION.SDK_INT;

    private ViewInsetsListeners() {
    }

    public static void set(android.view.View view, android.view.View.OnApplyWindowInsetsListener listener) {
        // This platform call needs API 20; ViewCompat also covers older levels.
        view.setOnApplyWindowInsetsListener(listener);
    }
}
