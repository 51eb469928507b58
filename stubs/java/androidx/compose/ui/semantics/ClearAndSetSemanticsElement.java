package androidx.compose.ui.semantics;

/** Stand-in: androidx.compose.ui.semantics.ClearAndSetSemanticsElement (Modifier.clearAndSetSemantics { block }). */
public final class ClearAndSetSemanticsElement extends standin.Mod {
    public ClearAndSetSemanticsElement(Object block) {
        super(standin.Mod.element("clearAndSetSemantics", "block", block).elements);
    }
}
