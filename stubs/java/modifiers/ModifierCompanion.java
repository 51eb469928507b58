package modifiers;

/** Stand-in: invented name for the Modifier companion (an empty standin.Mod, like a1.q_2.a). */
public final class ModifierCompanion extends standin.Mod {
    public static final ModifierCompanion instance = new ModifierCompanion();

    private ModifierCompanion() {
    }
}
