package modifier;

/** Stand-in: invented name for materializeModifier (same as a1.a_2.c). */
public final class ModifierMaterializer {
    private ModifierMaterializer() {
    }

    public static standin.Mod materialize(a1.t_2 modifier, o0.q_2 composer) {
        return a1.a_2.c(modifier, composer);
    }
}
