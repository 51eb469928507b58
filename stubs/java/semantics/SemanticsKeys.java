package semantics;

/** Stand-in: invented name for SemanticsProperties (the keys the files set). */
public final class SemanticsKeys {
    public static final SemanticsKey ContentDescription = new SemanticsKey("contentDescription");
    public static final SemanticsKey StateDescription = new SemanticsKey("stateDescription");
    public static final SemanticsKey Role = new SemanticsKey("role");
    public static final SemanticsKey PaneTitle = new SemanticsKey("paneTitle");
    public static final SemanticsKey Heading = new SemanticsKey("heading");
    public static final SemanticsKey IsPopup = new SemanticsKey("isPopup");
    public static final SemanticsKey IsDialog = new SemanticsKey("isDialog");

    private SemanticsKeys() {
    }
}
