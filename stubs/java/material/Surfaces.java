package material;

/** Stand-in: invented name for Material3 Surface(modifier, shape, color, tonalElevation, shadowElevation, border, content). */
public class Surfaces {
    protected Surfaces() {
    }

    public static void surface(Object modifier, Object shape, long color, float tonalElevation, float shadowElevation,
            Object border, Object content, o0.q_2 composer, int changed, int defaults) {
        // Both elevations are ignored, unlike Material3 Surface, which draws them.
        standin.Material.surface(modifier, shape, color, border, content, composer);
    }
}
