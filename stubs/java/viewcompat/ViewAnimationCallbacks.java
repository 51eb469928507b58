package viewcompat;

/** Stand-in: invented name for ViewCompat.setWindowInsetsAnimationCallback. */
public final class ViewAnimationCallbacks {
    private ViewAnimationCallbacks() {
    }

    public static void set(android.view.View view, android.view.WindowInsetsAnimation.Callback callback) {
        // This platform call needs API 30; ViewCompat also covers older levels.
        view.setWindowInsetsAnimationCallback(callback);
    }
}
