package graphics;

/** Stand-in: invented name for Compose Color, boxed (value: ARGB in the high 32 bits; unspecified = 0x10). */
public class ComposeColor {
    public static final long unspecified = 0x10L;

    public final long value;

    public ComposeColor(long value) {
        this.value = value;
    }

    /** Color.copy(alpha). */
    public static long withAlpha(long color, float alpha) {
        if (color == unspecified) return color;
        long argb = color >>> 32;
        long a = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255f);
        return ((argb & 0x00FFFFFFL) | (a << 24)) << 32;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ComposeColor && ((ComposeColor) o).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }
}
