package activity;

/** Stand-in: the detectDarkMode lambda of SystemBarStyle.auto, (Resources) -> Boolean; kind 0 reads the night UI mode. */
public final class EventQueue implements kotlin.jvm.functions.Function1<Object, Object> {
    public final int kind;

    public EventQueue(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object resources) {
        int night = ((android.content.res.Resources) resources).getConfiguration().uiMode & android.content.res.Configuration.UI_MODE_NIGHT_MASK;
        return night == android.content.res.Configuration.UI_MODE_NIGHT_YES;
    }
}
