package h1;

/** Stand-in: R8-merged graphics holder: d = Color(argb), s = IntRect.toAndroidRect. */
public final class e0_2 {
    private e0_2() {
    }

    public static long d(long argb) {
        return l0.x_2.color(argb);
    }

    /** IntRect.toAndroidRect(). */
    public static android.graphics.Rect s(w2.k_2 rect) {
        return new android.graphics.Rect(rect.left, rect.top, rect.right, rect.bottom);
    }
}
