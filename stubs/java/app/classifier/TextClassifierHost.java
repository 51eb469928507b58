package app.classifier;

/** Stand-in: invented name for foundation's platform selection behaviours: context, kind, and the classification session made for them. */
public class TextClassifierHost {
    public final android.content.Context context;
    public final ViewKind kind;
    public android.view.textclassifier.TextClassifier session;

    public TextClassifierHost(android.content.Context context, ViewKind kind) {
        this.context = context;
        this.kind = kind;
    }
}
