package graphics;

/** Stand-in: invented name for Color.copy(alpha) (same as ComposeColor.withAlpha). */
public final class Color {
    private Color() {
    }

    public static long copy(long color, float alpha) {
        return ComposeColor.withAlpha(color, alpha);
    }
}
