package app.coroutines;

/** Stand-in: invented name for an API-28 outline: TextClassificationContext.Builder(packageName, widgetType). */
public final class TextClassificationHelper {
    private TextClassificationHelper() {
    }

    /** The API level check the outline makes (the platform classes exist from API 28). */
    public static void ensureSupported() {
    }

    public static android.view.textclassifier.TextClassificationContext.Builder newContextBuilder(String packageName, String widgetType) {
        return new android.view.textclassifier.TextClassificationContext.Builder(packageName, widgetType);
    }
}
