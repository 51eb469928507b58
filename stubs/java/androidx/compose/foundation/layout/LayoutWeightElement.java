package androidx.compose.foundation.layout;

/** Stand-in: androidx.compose.foundation.layout.LayoutWeightElement (Modifier.weight). */
public final class LayoutWeightElement extends standin.Mod {
    public LayoutWeightElement(float weight, boolean fill) {
        super(standin.Mod.element("weight", "weight", weight, "fill", fill).elements);
    }
}
