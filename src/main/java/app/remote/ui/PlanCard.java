package app.remote.ui;

/** A plan's card: DetailContent kind 0 on a card surface, marked current when its code is the product id. */
public final class PlanCard {
    private PlanCard() {
    }

    public static void render(PlanSummary plan, String productId, a1.t_2 modifier, o0.q_2 composer, int changed, int defaults) {
        material.ContentColorValue colors = (material.ContentColorValue) composer.j(l0.y_2.a);
        // Current means exact, case-sensitive equality of plan.code and productId; plan.code must
        // not be null, and a null productId gives false.
        RemoteScreens.group(composer, -1178460126, () -> material.Surfaces.surface(modifier, x.e_2.a(12), colors.cardColor, 0f, 0f, null,
                w0.h_2.d(-1178460126, new DetailContent(RemoteScreens.currentResources(composer), plan, plan.code.equals(productId), colors), composer),
                composer, 0, 56));
    }
}
