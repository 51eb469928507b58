package standin;

/** Stand-in: the Android side of a composition (context and resources of the host view). */
public final class Platform {
    private Platform() {
    }

    /** The host view's context (LocalContext); the application context when there is no view. */
    public static android.content.Context context(o0.q_2 composer) {
        android.view.View view = composer.composition.view;
        if (view != null) return view.getContext();
        return android.app.Application.class.cast(android.app.ActivityThread.currentApplication());
    }

    public static android.content.res.Resources resources(o0.q_2 composer) {
        return context(composer).getResources();
    }
}
