package androidx.compose.foundation.layout;

/** Stand-in: androidx.compose.foundation.layout.HorizontalAlignElement (ColumnScope.align). */
public final class HorizontalAlignElement extends standin.Mod {
    public HorizontalAlignElement(Object alignment) {
        super(standin.Mod.element("align", "alignment", alignment).elements);
    }
}
