package ui;

/** Stand-in: invented name for the Modifier companion (an empty standin.Mod, like a1.q_2.a). */
public final class EmptyModifier extends standin.Mod {
    public static final EmptyModifier INSTANCE = new EmptyModifier();

    private EmptyModifier() {
    }
}
