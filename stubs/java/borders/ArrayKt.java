package borders;

/** Stand-in: invented name for BorderStroke(width, color), kept as a "border" modifier element. */
public final class ArrayKt {
    private ArrayKt() {
    }

    public static standin.Mod stroke(long color, int width) {
        return standin.Mod.element("border", "width", width, "color", color);
    }
}
