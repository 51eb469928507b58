package androidx.compose.foundation.layout;

/** Stand-in: R8 name for the size modifiers: a fillMaxWidth, b fillMaxSize, d heightIn, f size, i sizeIn, j width, k widthIn. */
public final class c_2 {
    public static final FillElement a = new FillElement("Width", 1f);
    public static final FillElement b = new FillElement("Size", 1f);

    private c_2() {
    }

    /** Modifier.heightIn(min, max); mask bits mark defaulted arguments. */
    public static standin.Mod d(a1.t_2 modifier, float min, float max, int mask) {
        return standin.Mod.with(modifier, "heightIn", "min", (mask & 1) != 0 ? Float.NaN : min, "max", (mask & 2) != 0 ? Float.NaN : max);
    }

    /** Modifier.size(dp). */
    public static standin.Mod f(a1.t_2 modifier, float size) {
        return standin.Mod.with(modifier, "size", "size", size);
    }

    /** Modifier.sizeIn(minWidth, minHeight) with the rest defaulted (mask). */
    public static standin.Mod i(a1.t_2 modifier, float first, float second, int mask) {
        // Keeps the mask raw; Compose instead resolves defaulted bounds to Dp.Unspecified.
        return standin.Mod.with(modifier, "sizeIn", "first", first, "second", second, "mask", mask);
    }

    /** Modifier.width(dp). */
    public static standin.Mod j(float width) {
        return standin.Mod.element("width", "width", width);
    }

    /** Modifier.widthIn(max = dp). */
    public static standin.Mod k(a1.t_2 modifier, float max) {
        return standin.Mod.with(modifier, "widthIn", "max", max);
    }

    /** size(dp) with a whole dp (as Kotlin callers pass it). */
    public static standin.Mod f(a1.t_2 modifier, int size) {
        return f(modifier, (float) size);
    }

    /** widthIn(max = dp) with a whole dp (as Kotlin callers pass it). */
    public static standin.Mod k(a1.t_2 modifier, int max) {
        return k(modifier, (float) max);
    }
}
