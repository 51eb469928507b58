package app.semantics;

/** Stand-in: invented name for SemanticsProperties keys (IsPopup, IsDialog). */
public final class SemanticsKeys {
    public static final semantics.SemanticsKey IS_POPUP = semantics.SemanticsKeys.IsPopup;
    public static final semantics.SemanticsKey IS_DIALOG = semantics.SemanticsKeys.IsDialog;

    private SemanticsKeys() {
    }
}
