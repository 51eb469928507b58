package androidx.compose.foundation.layout;

/** Stand-in: androidx.compose.foundation.layout.FillElement (fillMaxWidth/Height/Size as a modifier element). */
public final class FillElement extends standin.Mod {
    public FillElement(String direction, float fraction) {
        super(standin.Mod.element("fillMax" + direction, "fraction", fraction).elements);
    }
}
