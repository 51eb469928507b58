package material;

/** Stand-in: invented name under which SharePromptContent calls Material3 Surface (same as Surfaces.surface). */
public final class ButtonKt {
    private ButtonKt() {
    }

    public static void Button(Object modifier, Object shape, long color, float tonalElevation, float shadowElevation,
            Object border, Object content, o0.q_2 composer, int changed, int defaults) {
        Surfaces.surface(modifier, shape, color, tonalElevation, shadowElevation, border, content, composer, changed, defaults);
    }
}
