package app.remote.ui;

/** Stand-in: Material3 BasicAlertDialog's semantics block, kind 1: paneTitle = label. */
public final class LabelLambda implements v4.c_2 {
    public final String label;
    public final int kind;

    public LabelLambda(String label, int kind) {
        this.label = label;
        this.kind = kind;
    }

    @Override
    public Object e(Object receiver) {
        semantics.SemanticsKeys.PaneTitle.a((h2.i_2) receiver, label);
        return kotlin.Unit.INSTANCE;
    }
}
