package material;

/** The app's card: a rounded surface whose content is a padded column (app.remote.ui.CardLambda kind 0). */
public final class TormevexCard {
    public static final float defaultSpacing = 0f;

    private TormevexCard() {
    }

    public static void box(composables.ComposableLambda content, o0.q_2 composer, int changed) {
        // Colours are read from the composer on every call; nothing is cached here.
        ContentColorValue colors = (ContentColorValue) composer.j(l0.y_2.a);
        Surfaces.surface(androidx.compose.foundation.layout.c_2.a, x.e_2.a(24), colors.cardColor, 0f, 0f, null,
                w0.h_2.d(-1523624717, new app.remote.ui.CardLambda(content), composer), composer, 0, 56);
    }
}
